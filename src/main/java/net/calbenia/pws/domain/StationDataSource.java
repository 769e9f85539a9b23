package net.calbenia.pws.domain;

import net.calbenia.pws.data.entity.AuthToken;

public interface StationDataSource {

    /**
     * Declares one lookup keyed by an access token and a code, producing an AuthToken.
     */
    io.reactivex.Single<AuthToken> fetchStationSettings(String accessToken, String code);
}
