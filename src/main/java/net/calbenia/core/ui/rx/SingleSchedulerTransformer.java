package net.calbenia.core.ui.rx;

import c.a.v;
import c.a.w;
import c.a.y;
import c.a.z;

final class SingleSchedulerTransformer implements z {

    private final v ioScheduler;
    private final v mainScheduler;

    private SingleSchedulerTransformer(v ioScheduler, v mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static z create(v ioScheduler, v mainScheduler) {
        return new SingleSchedulerTransformer(ioScheduler, mainScheduler);
    }

    /**
     * ioScheduler goes to b() and mainScheduler to a(), in the same order as the other
     * transformers.
     */
    @Override
    public y a(w upstream) {
        return upstream.b(ioScheduler).a(mainScheduler);
    }
}
