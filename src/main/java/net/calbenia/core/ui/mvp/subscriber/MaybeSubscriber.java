package net.calbenia.core.ui.mvp.subscriber;

import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;

/**
 * Holds three callbacks: onSuccess for a value, onError for a failure and onComplete for an empty
 * result. They are passed to Maybe.subscribe() in that order.
 */
public class MaybeSubscriber<A> implements Subscriber {

    private final Maybe<A> maybe;
    private final Consumer<A> onSuccess;
    private final Consumer<Throwable> onError;
    private final io.reactivex.functions.Action onComplete;

    public MaybeSubscriber(Maybe<A> maybe, Consumer<A> onSuccess, Consumer<Throwable> onError, io.reactivex.functions.Action onComplete) {
        this.maybe = maybe;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public io.reactivex.disposables.Disposable subscribe() {
        return maybe.subscribe(onSuccess, onError, onComplete);
    }
}
