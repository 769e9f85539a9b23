/*
 * Moves a Maybe's subscription onto the io scheduler and delivers its success, empty or error
 * signal on the main scheduler; instances come only from create().
 */
package net.calbenia.core.ui.rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Scheduler;

final class MaybeSchedulerTransformer implements MaybeTransformer {

    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    private MaybeSchedulerTransformer(Scheduler ioScheduler, Scheduler mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * Returns the raw MaybeTransformer type; RxTransformers stores it untyped and casts it per
     * call.
     */
    public static MaybeTransformer create(Scheduler ioScheduler, Scheduler mainScheduler) {
        return new MaybeSchedulerTransformer(ioScheduler, mainScheduler);
    }

    /**
     * ioScheduler is applied first through subscribeOn(), then mainScheduler through observeOn(), as in the Flowable
     * transformer.
     */
    @Override
    public MaybeSource apply(Maybe upstream) {
        return upstream.subscribeOn(ioScheduler).observeOn(mainScheduler);
    }
}
