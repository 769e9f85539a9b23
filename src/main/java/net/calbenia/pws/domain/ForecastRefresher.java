/*
 * Callback that AccountInteractor.clearSession runs before it clears the cached user.
 */
package net.calbenia.pws.domain;

public interface ForecastRefresher {

    void refresh();
}
