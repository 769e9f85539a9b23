/*
 * Moves a Completable's subscription work onto the io scheduler and its completion and error
 * signals onto the main scheduler. Instances come only from create(), since the constructor is
 * private.
 */
package net.calbenia.core.ui.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;

final class FlowableSchedulerTransformer implements CompletableTransformer {

    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    private FlowableSchedulerTransformer(Scheduler ioScheduler, Scheduler mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static CompletableTransformer create(Scheduler ioScheduler, Scheduler mainScheduler) {
        return new FlowableSchedulerTransformer(ioScheduler, mainScheduler);
    }

    /**
     * Same shape as the Single and Maybe transformers: ioScheduler goes to subscribeOn(), then mainScheduler
     * goes to observeOn().
     */
    @Override
    public CompletableSource apply(Completable upstream) {
        // Order matters: subscribeOn picks where upstream runs, and observeOn then switches
        // delivery to mainScheduler.
        return upstream.subscribeOn(ioScheduler).observeOn(mainScheduler);
    }
}
