/*
 * Turns each tick of the fifteen-minute interval from SoilPresenter.startRefreshing into a call to
 * loadAgronomy. The tick value itself is ignored.
 */
package net.calbenia.pws.presentation.soil;

final class AgronomyPollConsumer implements io.reactivex.functions.Consumer {
  private final SoilPresenter presenter;

  private AgronomyPollConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(SoilPresenter presenter) {
    return new AgronomyPollConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.loadAgronomy();
  }
}
