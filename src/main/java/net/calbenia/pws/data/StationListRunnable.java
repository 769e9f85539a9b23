/*
 * Captures a store and a list so SharedPrefsStore.saveStations runs only on run; the list is held
 * by reference, so what is passed is the list object as it stands when run executes.
 */
package net.calbenia.pws.data;

import java.util.List;

final class StationListRunnable implements Runnable {
    private final List stations;
    private final SharedPrefsStore store;

    private StationListRunnable(SharedPrefsStore store, List stations) {
        this.store = store;
        this.stations = stations;
    }

    public static Runnable create(SharedPrefsStore store, List stations) {
        return new StationListRunnable(store, stations);
    }

    @Override
    public void run() {
        SharedPrefsStore.saveStations(store, stations);
    }
}
