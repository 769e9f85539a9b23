/*
 * Error hook in StationRefreshFunction for a failed cached summary. It shows the error view, and
 * doOnError still lets the error continue down the chain.
 */
package net.calbenia.pws.presentation.soil;

final class ErrorViewConsumer implements io.reactivex.functions.Consumer {
  private final SoilPresenter presenter;

  private ErrorViewConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(SoilPresenter presenter) {
    return new ErrorViewConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.view.showError();
  }
}
