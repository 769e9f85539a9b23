package net.calbenia.core.ui.rx;

import c.a.o;
import c.a.s;
import c.a.t;
import c.a.v;

final class ObservableSchedulerTransformer implements t {

    private final v ioScheduler;
    private final v mainScheduler;

    private ObservableSchedulerTransformer(v ioScheduler, v mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static t create(v ioScheduler, v mainScheduler) {
        return new ObservableSchedulerTransformer(ioScheduler, mainScheduler);
    }

    /**
     * Work is subscribed on ioScheduler and results are observed on mainScheduler. With delayError
     * true, an error does not cut ahead of items that were already emitted.
     */
    @Override
    public s a(o upstream) {
        return upstream.subscribeOn(ioScheduler).observeOn(mainScheduler, true);
    }
}
