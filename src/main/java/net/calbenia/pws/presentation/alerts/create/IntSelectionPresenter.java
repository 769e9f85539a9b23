package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class IntSelectionPresenter extends BasePresenter<IntSelectionView> {

  /**
   * Selects Integer value
   * @param value - Selected Integer number
   */
  public void selectValue(int value) {
    // Passes the value through unchanged, with no range check.
    view.showSelectedValue(value);
  }
}
