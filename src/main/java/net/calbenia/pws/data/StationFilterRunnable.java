/*
 * Defers SharedPrefsStore.deleteStation, with the captured store and Station.StationType, until
 * run is invoked; constructing the object does nothing, and each run call repeats the delete for
 * the same type.
 */
package net.calbenia.pws.data;

import net.calbenia.pws.domain.entity.Station;

final class StationFilterRunnable implements Runnable {
    private final Station.StationType filter;
    private final SharedPrefsStore store;

    private StationFilterRunnable(SharedPrefsStore store, Station.StationType filter) {
        this.store = store;
        this.filter = filter;
    }

    public static Runnable create(SharedPrefsStore store, Station.StationType filter) {
        return new StationFilterRunnable(store, filter);
    }

    @Override
    public void run() {
        SharedPrefsStore.deleteStation(store, filter);
    }
}
