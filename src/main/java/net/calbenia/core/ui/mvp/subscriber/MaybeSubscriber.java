package net.calbenia.core.ui.mvp.subscriber;

import c.a.d.f;
import c.a.j_2;

/**
 * Holds three callbacks: onSuccess for a value, onError for a failure and onComplete for an empty
 * result. They are passed to a() in that order.
 */
public class MaybeSubscriber<A> implements Subscriber {

    private final j_2<A> maybe;
    private final f<A> onSuccess;
    private final f<Throwable> onError;
    private final c.a.d.a_2 onComplete;

    public MaybeSubscriber(j_2<A> maybe, f<A> onSuccess, f<Throwable> onError, c.a.d.a_2 onComplete) {
        this.maybe = maybe;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public c.a.b.b_2 subscribe() {
        return maybe.a(onSuccess, onError, onComplete);
    }
}
