package net.calbenia.pws.domain;

import io.reactivex.Maybe;
import io.reactivex.Single;

import net.calbenia.pws.data.entity.AuthToken;

/**
 * login passes the fetched token to saveUser before it resolves the user.
 */
public interface UserStore {
    Maybe<AuthToken> observeUser();

    void saveUser(AuthToken user);

    Single<Boolean> isLoggedIn();

    void clearUser();
}
