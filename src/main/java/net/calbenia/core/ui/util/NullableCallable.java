package net.calbenia.core.ui.util;

import c.a.j_2;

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
        // Null is never passed to j_2.a(Object). The no-argument form is used instead.
        return value != null ? j_2.a(value) : j_2.a();
    }
}
