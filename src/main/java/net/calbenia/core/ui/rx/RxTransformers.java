package net.calbenia.core.ui.rx;

import c.a.e_2;
import c.a.i_2;
import c.a.m;
import c.a.t;
import c.a.v;
import c.a.z;

/**
 * Stores most popular RxJavaTransformers
 */
public abstract class RxTransformers {

    /**
     * Every transformer built in the constructor shares these two schedulers.
     */
    protected final v ioScheduler;
    protected final v mainScheduler;

    private final i_2<Object, Object> completableTransformer;
    private final t<Object, Object> observableTransformer;
    private final z<Object, Object> singleTransformer;
    private final e_2 flowableTransformer;
    private final m<Object, Object> maybeTransformer;

    /**
     * Uses c.a.j.a_2.b() as the io scheduler and c.a.a.b.a_2.a() as the main scheduler.
     */
    public RxTransformers() {
        this(c.a.j.a_2.b(), c.a.a.b.a_2.a());
    }

    public RxTransformers(v ioScheduler, v mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        // Each transformer is built once here. The getters hand out these shared instances rather
        // than new ones.
        this.completableTransformer = CompletableSchedulerTransformer.create(ioScheduler, mainScheduler);
        this.observableTransformer = ObservableSchedulerTransformer.create(ioScheduler, mainScheduler);
        this.singleTransformer = SingleSchedulerTransformer.create(ioScheduler, mainScheduler);
        this.flowableTransformer = FlowableSchedulerTransformer.create(ioScheduler, mainScheduler);
        this.maybeTransformer = MaybeSchedulerTransformer.create(ioScheduler, mainScheduler);
    }

    /**
     * The cast is unchecked. The one stored instance serves every T.
     */
    @SuppressWarnings("unchecked")
    public <T> z<T, T> getSingleTransformer() {
        return (z<T, T>) singleTransformer;
    }

    public e_2 getFlowableTransformer() {
        return flowableTransformer;
    }

    @SuppressWarnings("unchecked")
    public <T> m<T, T> getMaybeTransformer() {
        return (m<T, T>) maybeTransformer;
    }
}
