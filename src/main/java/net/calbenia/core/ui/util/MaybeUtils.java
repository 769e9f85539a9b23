/*
 * Wraps a possibly null value in a Maybe that is empty when the value is null.
 */
package net.calbenia.core.ui.util;

import io.reactivex.Maybe;

public class MaybeUtils {

    public static <A> Maybe<A> toMaybe(A value) {
        return Maybe.defer(NullableCallable.create(value));
    }
}
