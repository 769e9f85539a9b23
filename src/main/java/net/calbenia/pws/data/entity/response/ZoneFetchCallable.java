/*
 * Defers WeatherObservation.requestLocation for a zone fixed at construction. Each call() runs it
 * on the same owner and zone and returns its result, and create is the only way to build one.
 */
package net.calbenia.pws.data.entity.response;

import java.util.TimeZone;
import java.util.concurrent.Callable;

final class ZoneFetchCallable implements Callable {
    private final WeatherObservation owner;
    private final TimeZone zone;

    private ZoneFetchCallable(WeatherObservation owner, TimeZone zone) {
        this.owner = owner;
        this.zone = zone;
    }

    public static Callable create(WeatherObservation owner, TimeZone zone) {
        return new ZoneFetchCallable(owner, zone);
    }


    @Override
    public Object call() throws Exception {
        return owner.requestLocation(zone);
    }
}
