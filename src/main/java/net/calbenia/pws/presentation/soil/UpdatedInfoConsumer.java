/*
 * Success hook of UpdateInfoFunction that shows freshly loaded CurrentConditions. It makes the
 * same view call as LoadedInfoConsumer, which serves the cached path.
 */
package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.domain.entity.CurrentConditions;

final class UpdatedInfoConsumer implements io.reactivex.functions.Consumer {
  private final SoilView view;

  private UpdatedInfoConsumer(SoilView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(SoilView view) {
    return new UpdatedInfoConsumer(view);
  }

  @Override
  public void accept(Object o) {
    final CurrentConditions info = (CurrentConditions) o;
    view.showInfo(info);
  }
}
