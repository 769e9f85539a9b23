package net.calbenia.pws.presentation.soil;

/**
 * Each fifteen-minute tick reloads agronomy. The tick value is ignored.
 */
final class AgronomyPollConsumer implements c.a.d.f {
  private final SoilPresenter presenter;

  private AgronomyPollConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(SoilPresenter presenter) {
    return new AgronomyPollConsumer(presenter);
  }

  @Override
  public void a(Object o) throws Exception {
    presenter.loadAgronomy();
  }
}
