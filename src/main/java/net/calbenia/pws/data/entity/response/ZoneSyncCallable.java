/*
 * Defers WeatherObservation.timezoneSync for a zone fixed at construction. Each call() runs the
 * sync on the same owner and zone and returns its result; create is the only way to build one.
 */
package net.calbenia.pws.data.entity.response;

import java.util.TimeZone;
import java.util.concurrent.Callable;

final class ZoneSyncCallable implements Callable {
    private final WeatherObservation owner;
    private final TimeZone zone;

    private ZoneSyncCallable(WeatherObservation owner, TimeZone zone) {
        this.owner = owner;
        this.zone = zone;
    }

    public static Callable create(WeatherObservation owner, TimeZone zone) {
        return new ZoneSyncCallable(owner, zone);
    }

    @Override
    public Object call() throws Exception {
        return owner.timezoneSync(zone);
    }
}
