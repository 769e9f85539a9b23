package net.calbenia.pws.presentation.soil;

/**
 * Ignores its input and returns a new deferUpdate() chain for loadInfo.
 */
final class FallbackInfoFunction implements c.a.d.g {
  private final SoilPresenter presenter;

  private FallbackInfoFunction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.g create(SoilPresenter presenter) {
    return new FallbackInfoFunction(presenter);
  }

  @Override
  public Object a(Object o) throws Exception {
    return presenter.deferUpdate();
  }
}
