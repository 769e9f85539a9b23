/*
 * Base view that shows the integer chosen in the selection list.
 */
package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.presentation.common.loading.BaseView;

public interface IntSelectionView extends BaseView {
  void showSelectedValue(int value);
}
