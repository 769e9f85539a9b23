package net.calbenia.pws.domain;

import io.reactivex.Maybe;
import io.reactivex.Single;

import net.calbenia.pws.data.entity.AuthToken;

/**
 * login passes the fetched token to saveToken before it resolves the user.
 */
public interface UserStore {
    Maybe<AuthToken> observeToken();

    void saveToken(AuthToken token);

    Single<Boolean> isLoggedIn();

    void clearToken();
}
