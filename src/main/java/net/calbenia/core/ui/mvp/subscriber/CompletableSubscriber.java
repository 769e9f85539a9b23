/*
 * Pairs a Completable with its completion and error callbacks, so the subscription starts only
 * when subscribe() is called and the Disposable it returns can cancel it.
 */
package net.calbenia.core.ui.mvp.subscriber;

import io.reactivex.functions.Consumer;

public class CompletableSubscriber implements Subscriber {

    private final io.reactivex.Completable completable;
    private final io.reactivex.functions.Action onComplete;
    private final Consumer<Throwable> onError;

    public CompletableSubscriber(io.reactivex.Completable completable, io.reactivex.functions.Action onComplete, Consumer<Throwable> onError) {
        this.completable = completable;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public io.reactivex.disposables.Disposable subscribe() {
        // Each call makes a separate subscription with the same callbacks.
        return completable.subscribe(onComplete, onError);
    }
}
