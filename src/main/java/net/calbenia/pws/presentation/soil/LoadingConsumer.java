package net.calbenia.pws.presentation.soil;

/**
 * Passes the emitted Boolean unchanged, so a null reaches setLoading as null.
 */
final class LoadingConsumer implements c.a.d.f {
  private final SoilView view;

  private LoadingConsumer(SoilView view) {
    this.view = view;
  }

  public static c.a.d.f create(SoilView view) {
    return new LoadingConsumer(view);
  }

  @Override
  public void a(Object o) {
    view.setLoading((Boolean) o);
  }
}
