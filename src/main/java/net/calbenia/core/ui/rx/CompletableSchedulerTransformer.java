package net.calbenia.core.ui.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;

import org.reactivestreams.Publisher;

/**
 * Holds the two schedulers. Instances come only from create() because the constructor is
 * private.
 */
final class CompletableSchedulerTransformer implements FlowableTransformer {

    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    private CompletableSchedulerTransformer(Scheduler ioScheduler, Scheduler mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static FlowableTransformer create(Scheduler ioScheduler, Scheduler mainScheduler) {
        return new CompletableSchedulerTransformer(ioScheduler, mainScheduler);
    }

    /**
     * Same shape as the other transformers: ioScheduler goes to subscribeOn(), then mainScheduler
     * goes to observeOn().
     */
    @Override
    public Publisher apply(Flowable upstream) {
        return upstream.subscribeOn(ioScheduler).observeOn(mainScheduler);
    }
}
