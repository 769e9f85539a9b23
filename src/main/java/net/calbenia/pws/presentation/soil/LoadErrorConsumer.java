package net.calbenia.pws.presentation.soil;

/**
 * Attached in requestCachedInfo. It ignores its argument and only shows the no-connection state.
 */
final class LoadErrorConsumer implements io.reactivex.functions.Consumer {
  private final SoilPresenter presenter;

  private LoadErrorConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(SoilPresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.view.showNoConnection();
  }
}
