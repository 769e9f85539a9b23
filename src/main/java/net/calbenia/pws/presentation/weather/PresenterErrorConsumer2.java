package net.calbenia.pws.presentation.weather;

/**
 * Ignores the incoming value and only asks the presenter's view to show its error state.
 */
final class PresenterErrorConsumer2 implements io.reactivex.functions.Consumer {
  private final WeatherPresenter presenter;

  private PresenterErrorConsumer2(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(WeatherPresenter presenter) {
    return new PresenterErrorConsumer2(presenter);
  }

  @Override
  public void accept(Object t) throws Exception {
    presenter.view.showError();
  }
}
