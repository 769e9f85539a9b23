/*
 * Lets the presenter act as an RxJava error callback: each error handed to accept is cast to
 * Throwable and passed to WeatherPresenter.onError.
 */
package net.calbenia.pws.presentation.weather;

import io.reactivex.functions.Consumer;

final class PresenterErrorConsumer implements Consumer {
  private final WeatherPresenter presenter;

  private PresenterErrorConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object error) {
    presenter.onError((Throwable) error);
  }

  public static Consumer create(WeatherPresenter presenter) {
    return new PresenterErrorConsumer(presenter);
  }
}
