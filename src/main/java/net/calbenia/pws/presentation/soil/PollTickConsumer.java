package net.calbenia.pws.presentation.soil;

/**
 * Each one-minute tick calls refresh(false), whereas start passes true.
 */
final class PollTickConsumer implements c.a.d.f {
  private final SoilPresenter presenter;

  private PollTickConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(SoilPresenter presenter) {
    return new PollTickConsumer(presenter);
  }

  @Override
  public void a(Object o) throws Exception {
    presenter.refresh(false);
  }
}
