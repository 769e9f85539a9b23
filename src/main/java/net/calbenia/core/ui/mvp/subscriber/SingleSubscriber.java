package net.calbenia.core.ui.mvp.subscriber;

import c.a.d.f;
import c.a.w;

/**
 * Nothing subscribes until subscribe() is called. The callbacks are passed in onSuccess, onError
 * order.
 */
public final class SingleSubscriber<A> implements Subscriber {

    private final w<A> single;
    private final f<A> onSuccess;
    private final f<Throwable> onError;

    public SingleSubscriber(w<A> single, f<A> onSuccess, f<Throwable> onError) {
        this.single = single;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public c.a.b.b_2 subscribe() {
        return single.a(onSuccess, onError);
    }
}
