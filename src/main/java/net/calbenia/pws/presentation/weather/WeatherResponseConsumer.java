/*
 * Shows the ad image links from requestUpdates: the Single that submitRequest returns for the
 * weather zone ends here in showWeatherResponse.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.data.entity.response.ImageLinks;

final class WeatherResponseConsumer implements io.reactivex.functions.Consumer {
  private final WeatherPresenter presenter;

  private WeatherResponseConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(WeatherPresenter presenter) {
    return new WeatherResponseConsumer(presenter);
  }

  @Override
  public void accept(Object value) throws Exception {
    // Reads the view through the presenter at each call, not once at creation.
    presenter.view.showWeatherResponse((ImageLinks) value);
  }
}
