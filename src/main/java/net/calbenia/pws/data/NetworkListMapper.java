/*
 * Carries a repository and an AdvertisingZone so each upstream List is passed, together with both,
 * to WeatherRepositoryImpl.fetchNetworkList, whose result becomes the mapped value. The same zone
 * object is used for every list the stream emits, since both fields are final and set only at
 * creation.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

import net.calbenia.pws.data.network.Advertising.AdvertisingZone;

final class NetworkListMapper implements Function {
    private final WeatherRepositoryImpl repository;
    private final AdvertisingZone request;

    private NetworkListMapper(WeatherRepositoryImpl repository, AdvertisingZone request) {
        this.repository = repository;
        this.request = request;
    }

    public static Function create(WeatherRepositoryImpl repository, AdvertisingZone request) {
        return new NetworkListMapper(repository, request);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.fetchNetworkList(repository, request, (List) payload);
    }

}
