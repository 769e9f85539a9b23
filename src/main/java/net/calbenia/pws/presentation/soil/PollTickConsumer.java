/*
 * Turns each one-minute poll tick into refresh(false), so periodic updates run without the loading
 * flag that start passes.
 */
package net.calbenia.pws.presentation.soil;

final class PollTickConsumer implements io.reactivex.functions.Consumer {
  private final SoilPresenter presenter;

  private PollTickConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(SoilPresenter presenter) {
    return new PollTickConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.refresh(false);
  }
}
