package net.calbenia.core.ui.rx;

import c.a.i_2;
import c.a.v;

/**
 * Only stores the two schedulers. Instances come only from create() because the constructor is
 * private.
 */
final class CompletableSchedulerTransformer implements i_2 {

    private final v ioScheduler;
    private final v mainScheduler;

    private CompletableSchedulerTransformer(v ioScheduler, v mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static i_2 create(v ioScheduler, v mainScheduler) {
        return new CompletableSchedulerTransformer(ioScheduler, mainScheduler);
    }
}
