/*
 * One-method interface; implementers receive a no-argument onDismiss call.
 */
package net.calbenia.pws.presentation.weather.summary;

public interface SummaryCallback {
    void onDismiss();
}
