/*
 * Holds a Station.StationType and, for each upstream Station, calls SharedPrefsStore.saveStation
 * with that type and the station; it keeps no store reference, so the static call receives only
 * these two.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Consumer;

import net.calbenia.pws.domain.entity.Station;

final class StationFilterConsumer implements Consumer {
    private final Station.StationType filter;

    private StationFilterConsumer(Station.StationType filter) {
        this.filter = filter;
    }

    public static Consumer create(Station.StationType filter) {
        return new StationFilterConsumer(filter);
    }

    @Override
    public void accept(Object payload) throws Exception {
        SharedPrefsStore.saveStation(filter, (Station) payload);
    }
}
