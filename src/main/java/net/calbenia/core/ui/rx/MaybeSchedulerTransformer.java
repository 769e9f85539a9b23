package net.calbenia.core.ui.rx;

import c.a.j_2;
import c.a.l_2;
import c.a.m;
import c.a.v;

final class MaybeSchedulerTransformer implements m {

    private final v ioScheduler;
    private final v mainScheduler;

    private MaybeSchedulerTransformer(v ioScheduler, v mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static m create(v ioScheduler, v mainScheduler) {
        return new MaybeSchedulerTransformer(ioScheduler, mainScheduler);
    }

    /**
     * ioScheduler is applied first through b(), then mainScheduler through a(), as in the Flowable
     * transformer.
     */
    @Override
    public l_2 a(j_2 upstream) {
        return upstream.b(ioScheduler).a(mainScheduler);
    }
}
