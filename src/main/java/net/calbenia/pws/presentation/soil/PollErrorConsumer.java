package net.calbenia.pws.presentation.soil;

/**
 * Error handler of the one-minute poll subscription. The throwable goes to handleError.
 */
final class PollErrorConsumer implements c.a.d.f {
  private final SoilPresenter presenter;

  private PollErrorConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(SoilPresenter presenter) {
    return new PollErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) {
    final Throwable throwable = (Throwable) o;
    presenter.handleError(throwable);
  }
}
