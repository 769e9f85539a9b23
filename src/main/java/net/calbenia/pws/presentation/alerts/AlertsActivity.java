/*
 * Declares an empty BasePresenter subclass typed on AlertsComponent, adding no behaviour of its
 * own.
 */
package net.calbenia.pws.presentation.alerts;

import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class AlertsActivity extends BasePresenter<AlertsComponent> {
}
