/*
 * Success hook in StationRefreshFunction that shows the cached CurrentConditions on the view. The
 * value still flows on to ignoreElement, which discards it.
 */
package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.domain.entity.CurrentConditions;

final class LoadedInfoConsumer implements io.reactivex.functions.Consumer {
  private final SoilView view;

  private LoadedInfoConsumer(SoilView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(SoilView view) {
    return new LoadedInfoConsumer(view);
  }

  @Override
  public void accept(Object o) {
    final CurrentConditions info = (CurrentConditions) o;
    view.showInfo(info);
  }
}
