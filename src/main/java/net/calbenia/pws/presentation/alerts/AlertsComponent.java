/*
 * A marker view interface that extends BaseView and declares no methods of its own.
 */
package net.calbenia.pws.presentation.alerts;

import net.calbenia.pws.presentation.common.loading.BaseView;

public interface AlertsComponent extends BaseView {
}
