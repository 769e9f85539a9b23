/*
 * Moves an Observable's subscription onto the io scheduler and its items onto the main scheduler,
 * with create() as the only way to build one.
 */
package net.calbenia.core.ui.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

final class ObservableSchedulerTransformer implements ObservableTransformer {

    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    private ObservableSchedulerTransformer(Scheduler ioScheduler, Scheduler mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static ObservableTransformer create(Scheduler ioScheduler, Scheduler mainScheduler) {
        return new ObservableSchedulerTransformer(ioScheduler, mainScheduler);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // The true argument delays errors: an error reaches observers only after the items already
        // queued for the main scheduler, instead of cutting ahead of them.
        return upstream.subscribeOn(ioScheduler).observeOn(mainScheduler, true);
    }
}
