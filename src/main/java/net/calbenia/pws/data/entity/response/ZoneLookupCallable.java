/*
 * Defers WeatherObservation.callLookup for a zone fixed at construction. Each call() repeats that
 * lookup on the same owner and zone and returns its result; instances come only from create.
 */
package net.calbenia.pws.data.entity.response;

import java.util.TimeZone;
import java.util.concurrent.Callable;

final class ZoneLookupCallable implements Callable {
    private final WeatherObservation owner;
    private final TimeZone zone;

    private ZoneLookupCallable(WeatherObservation owner, TimeZone zone) {
        this.owner = owner;
        this.zone = zone;
    }

    public static Callable create(WeatherObservation owner, TimeZone zone) {
        return new ZoneLookupCallable(owner, zone);
    }

    @Override
    public Object call() throws Exception {
        return owner.callLookup(zone);
    }
}
