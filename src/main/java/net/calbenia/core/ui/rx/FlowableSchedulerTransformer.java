package net.calbenia.core.ui.rx;

import c.a.b_2;
import c.a.d_2;
import c.a.e_2;
import c.a.v;

final class FlowableSchedulerTransformer implements e_2 {

    private final v ioScheduler;
    private final v mainScheduler;

    private FlowableSchedulerTransformer(v ioScheduler, v mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static e_2 create(v ioScheduler, v mainScheduler) {
        return new FlowableSchedulerTransformer(ioScheduler, mainScheduler);
    }

    /**
     * Same shape as the Single and Maybe transformers: ioScheduler goes to b(), then mainScheduler
     * goes to a().
     */
    @Override
    public d_2 a(b_2 upstream) {
        return upstream.b(ioScheduler).a(mainScheduler);
    }
}
