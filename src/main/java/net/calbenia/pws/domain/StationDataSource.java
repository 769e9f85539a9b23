package net.calbenia.pws.domain;

import net.calbenia.pws.data.entity.AuthToken;

public interface StationDataSource {

    /**
     * Logs in with an email and a password, producing the session's AuthToken.
     */
    io.reactivex.Single<AuthToken> login(String email, String password);
}
