/*
 * Error fallback in loadInfo: the failure from the cached-info or update step is dropped and
 * replaced by a fresh deferred update.
 */
package net.calbenia.pws.presentation.soil;

final class FallbackInfoFunction implements io.reactivex.functions.Function {
  private final SoilPresenter presenter;

  private FallbackInfoFunction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Function create(SoilPresenter presenter) {
    return new FallbackInfoFunction(presenter);
  }

  @Override
  public Object apply(Object o) throws Exception {
    // This builds a new chain, so a failure of this retry is not caught here again.
    return presenter.deferUpdate();
  }
}
