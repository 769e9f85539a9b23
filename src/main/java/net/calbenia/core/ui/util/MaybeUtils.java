package net.calbenia.core.ui.util;

import c.a.j_2;

public class MaybeUtils {

    /**
     * A null value is accepted and takes the empty branch of NullableCallable.
     */
    public static <A> j_2<A> toMaybe(A value) {
        return j_2.a(NullableCallable.create(value));
    }
}
