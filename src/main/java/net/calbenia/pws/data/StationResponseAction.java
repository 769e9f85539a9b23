/*
 * Wraps a store, a WeatherObservation and a String key into an RxJava Action so
 * SharedPrefsStore.saveStationResponse runs only when the Action is run. Unlike the Runnables in
 * this package, run is declared to throw Exception, as the Action interface allows, so a checked
 * failure can reach whatever invokes it.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Action;

import net.calbenia.pws.data.entity.response.WeatherObservation;

final class StationResponseAction implements Action {
    private final SharedPrefsStore store;
    private final WeatherObservation response;
    private final String key;

    private StationResponseAction(SharedPrefsStore store, WeatherObservation response, String key) {
        this.store = store;
        this.response = response;
        this.key = key;
    }

    public static Action create(SharedPrefsStore store, WeatherObservation response, String key) {
        return new StationResponseAction(store, response, key);
    }

    @Override
    public void run() throws Exception {
        // The argument order here is response then key, the reverse of saveStationResponse(key,
        // response) in LocalDataStore.
        SharedPrefsStore.saveStationResponse(store, response, key);
    }

}
