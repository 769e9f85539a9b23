/*
 * Contract for deferred subscriptions: subscribe() starts one and returns its Disposable.
 */
package net.calbenia.core.ui.mvp.subscriber;

public interface Subscriber {
    io.reactivex.disposables.Disposable subscribe();
}
