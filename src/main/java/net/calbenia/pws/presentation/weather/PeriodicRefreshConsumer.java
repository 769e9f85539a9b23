/*
 * Runs on each tick of the one-minute refresh timer and restarts the info subscription, passing
 * false.
 */
package net.calbenia.pws.presentation.weather;

final class PeriodicRefreshConsumer implements io.reactivex.functions.Consumer {
  private final WeatherPresenter presenter;

  private PeriodicRefreshConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(WeatherPresenter presenter) {
    return new PeriodicRefreshConsumer(presenter);
  }

  @Override
  public void accept(Object t) throws Exception {
    // The tick count is ignored.
    presenter.subscribeInfo(false);
  }
}
