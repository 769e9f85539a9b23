/*
 * Captures a store, a Station.StationType and a Station, then on run calls
 * SharedPrefsStore.updateStation with all three in that order. Compared with
 * StationFilterConsumer, which gets its Station from upstream, this one has the station fixed at
 * creation.
 */
package net.calbenia.pws.data;

import net.calbenia.pws.domain.entity.Station;

final class StationSaveRunnable implements Runnable {
    private final Station.StationType filter;
    private final SharedPrefsStore store;
    private final Station station;

    private StationSaveRunnable(SharedPrefsStore store, Station.StationType filter, Station station) {
        this.store = store;
        this.filter = filter;
        this.station = station;
    }

    public static Runnable create(SharedPrefsStore store, Station.StationType filter, Station station) {
        return new StationSaveRunnable(store, filter, station);
    }

    @Override
    public void run() {
        SharedPrefsStore.updateStation(store, filter, station);
    }
}
