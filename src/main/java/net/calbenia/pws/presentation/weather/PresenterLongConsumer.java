package net.calbenia.pws.presentation.weather;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted value to WeatherPresenter.onTimerTick. Any value that is not a Long throws
 * ClassCastException.
 */
final class PresenterLongConsumer implements Consumer {
  private final WeatherPresenter presenter;

  private PresenterLongConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object value) throws Exception {
    presenter.onTimerTick((Long) value);
  }

  public static Consumer create(WeatherPresenter presenter) {
    return new PresenterLongConsumer(presenter);
  }
}
