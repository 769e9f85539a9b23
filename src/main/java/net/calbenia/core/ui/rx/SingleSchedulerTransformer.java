/*
 * Moves a Single's subscription onto the io scheduler and delivers its success or error on the
 * main scheduler; the private constructor leaves create() as the only way in.
 */
package net.calbenia.core.ui.rx;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class SingleSchedulerTransformer implements SingleTransformer {

    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    private SingleSchedulerTransformer(Scheduler ioScheduler, Scheduler mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * Returns the raw type; RxTransformers stores it as SingleTransformer<Object, Object> and
     * casts it per call.
     */
    public static SingleTransformer create(Scheduler ioScheduler, Scheduler mainScheduler) {
        return new SingleSchedulerTransformer(ioScheduler, mainScheduler);
    }

    /**
     * ioScheduler goes to subscribeOn() and mainScheduler to observeOn(), in the same order as the other
     * transformers.
     */
    @Override
    public SingleSource apply(Single upstream) {
        return upstream.subscribeOn(ioScheduler).observeOn(mainScheduler);
    }
}
