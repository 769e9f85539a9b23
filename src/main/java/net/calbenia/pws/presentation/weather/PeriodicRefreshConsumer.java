package net.calbenia.pws.presentation.weather;

/**
 * Each timer tick reruns subscribeInfo with false, unlike resume, which passes true.
 */
final class PeriodicRefreshConsumer implements c.a.d.f {
  private final WeatherPresenter presenter;

  private PeriodicRefreshConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(WeatherPresenter presenter) {
    return new PeriodicRefreshConsumer(presenter);
  }

  @Override
  public void a(Object t) throws Exception {
    presenter.subscribeInfo(false);
  }
}
