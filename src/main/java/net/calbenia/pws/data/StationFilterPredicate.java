/*
 * Lets an upstream Station through only when SharedPrefsStore.matchesStation returns true for it
 * and the Station.StationType captured at creation; no store is held, so the call gets just those
 * two.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Predicate;

import net.calbenia.pws.domain.entity.Station;

final class StationFilterPredicate implements Predicate {
    private final Station.StationType filter;

    private StationFilterPredicate(Station.StationType filter) {
        this.filter = filter;
    }

    public static Predicate create(Station.StationType filter) {
        return new StationFilterPredicate(filter);
    }

    @Override
    public boolean test(Object payload) throws Exception {
        return SharedPrefsStore.matchesStation(filter, (Station) payload);
    }

}
