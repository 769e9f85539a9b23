/*
 * Ends the remote session; AccountInteractor.logout ignores its errors and then clears local
 * state.
 */
package net.calbenia.pws.domain;

import io.reactivex.Completable;

public interface SessionLogoutAction {
    Completable logout();
}
