/*
 * Maps each upstream AuthToken to WeatherRepositoryImpl.fetchWithToken, called with the repository
 * and AdvertisingZone captured at creation. The constructor stores its repository argument in the
 * field instance and its request in legacyRequest, and apply passes them in that order ahead of
 * the token.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.data.network.Advertising.AdvertisingZone;

final class ResponseWithRequestMapper implements Function {
    private final WeatherRepositoryImpl instance;
    private final AdvertisingZone legacyRequest;

    private ResponseWithRequestMapper(WeatherRepositoryImpl repository, AdvertisingZone request) {
        this.instance = repository;
        this.legacyRequest = request;
    }

    public static Function create(WeatherRepositoryImpl repository, AdvertisingZone request) {
        return new ResponseWithRequestMapper(repository, request);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.fetchWithToken(instance, legacyRequest, (AuthToken) payload);
    }
}
