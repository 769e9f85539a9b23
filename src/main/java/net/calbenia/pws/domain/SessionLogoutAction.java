package net.calbenia.pws.domain;

import c.a.b_2;

/**
 * AccountInteractor.logout runs this before it clears local session state.
 */
public interface SessionLogoutAction {
    b_2 logout();
}
