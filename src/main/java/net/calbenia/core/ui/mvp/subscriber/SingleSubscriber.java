/*
 * Holds a Single and its success and error callbacks, deferring the subscription until subscribe()
 * is called; the returned Disposable cancels it.
 */
package net.calbenia.core.ui.mvp.subscriber;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

public final class SingleSubscriber<A> implements Subscriber {

    private final Single<A> single;
    private final Consumer<A> onSuccess;
    private final Consumer<Throwable> onError;

    public SingleSubscriber(Single<A> single, Consumer<A> onSuccess, Consumer<Throwable> onError) {
        this.single = single;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public io.reactivex.disposables.Disposable subscribe() {
        // Each call subscribes again with the same callbacks.
        return single.subscribe(onSuccess, onError);
    }
}
