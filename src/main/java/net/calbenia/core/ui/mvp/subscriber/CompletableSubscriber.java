package net.calbenia.core.ui.mvp.subscriber;

import c.a.d.f;

/**
 * The constructor only stores its arguments. Nothing runs until subscribe().
 */
public class CompletableSubscriber implements Subscriber {

    private final c.a.b_2 completable;
    private final c.a.d.a_2 onComplete;
    private final f<Throwable> onError;

    public CompletableSubscriber(c.a.b_2 completable, c.a.d.a_2 onComplete, f<Throwable> onError) {
        this.completable = completable;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public c.a.b.b_2 subscribe() {
        return completable.a(onComplete, onError);
    }
}
