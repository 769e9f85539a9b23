/*
 * A single stateless Predicate that casts each upstream value to Long and lets
 * WeatherRepositoryImpl.isNonNull decide whether it passes; getInstance always returns the same
 * object.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Predicate;

final class NonNullIdPredicate implements Predicate {
    private static final NonNullIdPredicate INSTANCE = new NonNullIdPredicate();

    private NonNullIdPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object payload) throws Exception {
        return WeatherRepositoryImpl.isNonNull((Long) payload);
    }

}
