package net.calbenia.pws.presentation.weather;

/**
 * Ignores the incoming value and only asks the presenter's view to show its error state.
 */
final class PresenterErrorConsumer2 implements c.a.d.f {
  private final WeatherPresenter presenter;

  private PresenterErrorConsumer2(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(WeatherPresenter presenter) {
    return new PresenterErrorConsumer2(presenter);
  }

  @Override
  public void a(Object t) throws Exception {
    presenter.view.showError();
  }
}
