/*
 * Callable for Maybe.defer that yields, at each subscription, a Maybe of the stored value, or an
 * empty Maybe when that value is null.
 */
package net.calbenia.core.ui.util;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

final class NullableCallable implements Callable {

    private final Object value;

    private NullableCallable(Object value){
        this.value = value;
    }

    public static Callable create(Object value) {
        return new NullableCallable(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object call() throws Exception {
        // Null is never passed to Maybe.just(Object). Maybe.empty() is used instead.
        return value != null ? Maybe.just(value) : Maybe.empty();
    }
}
