/*
 * Passes the Boolean from hasChosenStation in loadStations straight to view.setLoading. The flag
 * is true exactly when a station is chosen.
 */
package net.calbenia.pws.presentation.soil;

final class LoadingConsumer implements io.reactivex.functions.Consumer {
  private final SoilView view;

  private LoadingConsumer(SoilView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(SoilView view) {
    return new LoadingConsumer(view);
  }

  @Override
  public void accept(Object o) {
    view.setLoading((Boolean) o);
  }
}
