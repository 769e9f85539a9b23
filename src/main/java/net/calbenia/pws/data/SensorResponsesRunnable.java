/*
 * Wraps a store, a list and an AdvertisingZone so run performs the store's saveAds with the list
 * and zone. Unlike the other Runnables here, it calls an instance method and waits on the returned
 * Completable: run blocks its calling thread until that finishes, and an error from it is thrown
 * out of run.
 */
package net.calbenia.pws.data;

import java.util.List;

import net.calbenia.pws.data.network.Advertising.AdvertisingZone;

final class SensorResponsesRunnable implements Runnable {
    private final List responses;
    private final SharedPrefsStore store;
    private final AdvertisingZone request;

    private SensorResponsesRunnable(SharedPrefsStore store, List responses, AdvertisingZone request) {
        this.store = store;
        this.responses = responses;
        this.request = request;
    }

    public static Runnable create(SharedPrefsStore store, List responses, AdvertisingZone request) {
        return new SensorResponsesRunnable(store, responses, request);
    }

    @Override
    public void run() {
        // Runs the store's list-and-zone save, saveAds, at once.
        store.saveAds(responses, request).blockingAwait();
    }

}
