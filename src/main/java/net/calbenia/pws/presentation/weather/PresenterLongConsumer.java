package net.calbenia.pws.presentation.weather;

import io.reactivex.functions.Consumer;

/**
 * Each ad-rotation tick asks WeatherPresenter.requestUpdates for a new ad. The tick value is
 * ignored.
 */
final class PresenterLongConsumer implements Consumer {
  private final WeatherPresenter presenter;

  private PresenterLongConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object value) throws Exception {
    presenter.requestUpdates();
  }

  public static Consumer create(WeatherPresenter presenter) {
    return new PresenterLongConsumer(presenter);
  }
}
