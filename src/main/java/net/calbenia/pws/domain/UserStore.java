package net.calbenia.pws.domain;

import c.a.j_2;
import c.a.w;

import net.calbenia.pws.data.entity.AuthToken;

/**
 * login passes the fetched token to saveUser before it resolves the user.
 */
public interface UserStore {
    j_2<AuthToken> observeUser();

    void saveUser(AuthToken user);

    w<Boolean> isLoggedIn();

    void clearUser();
}
