/*
 * Builds one scheduler transformer of each Rx type from a single io and main scheduler pair and
 * hands them out for compose(). The no-argument constructor uses the standard io and Android
 * main-thread schedulers, while the two-argument one takes any pair. Each transformer is created
 * once in the constructor and shared by every caller.
 */
package net.calbenia.core.ui.rx;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;

/**
 * Stores most popular RxJavaTransformers
 */
public abstract class RxTransformers {

    /**
     * Protected so subclasses can use the same schedulers directly.
     */
    protected final Scheduler ioScheduler;
    protected final Scheduler mainScheduler;

    private final FlowableTransformer<Object, Object> completableTransformer;
    private final ObservableTransformer<Object, Object> observableTransformer;
    private final SingleTransformer<Object, Object> singleTransformer;
    private final CompletableTransformer flowableTransformer;
    private final MaybeTransformer<Object, Object> maybeTransformer;

    /**
     * Uses Schedulers.io() as the io scheduler and AndroidSchedulers.mainThread() as the main scheduler.
     */
    public RxTransformers() {
        this(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public RxTransformers(Scheduler ioScheduler, Scheduler mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.completableTransformer = CompletableSchedulerTransformer.create(ioScheduler, mainScheduler);
        this.observableTransformer = ObservableSchedulerTransformer.create(ioScheduler, mainScheduler);
        this.singleTransformer = SingleSchedulerTransformer.create(ioScheduler, mainScheduler);
        this.flowableTransformer = FlowableSchedulerTransformer.create(ioScheduler, mainScheduler);
        this.maybeTransformer = MaybeSchedulerTransformer.create(ioScheduler, mainScheduler);
    }

    @SuppressWarnings("unchecked")
    public <T> SingleTransformer<T, T> getSingleTransformer() {
        // The unchecked cast holds because the transformer only adds schedulers and passes each
        // value through with its type unchanged.
        return (SingleTransformer<T, T>) singleTransformer;
    }

    /**
     * Returns the CompletableTransformer built by FlowableSchedulerTransformer, for use with
     * Completable.compose().
     */
    public CompletableTransformer getFlowableTransformer() {
        return flowableTransformer;
    }

    @SuppressWarnings("unchecked")
    public <T> MaybeTransformer<T, T> getMaybeTransformer() {
        // Same unchecked cast as getSingleTransformer, for the same reason.
        return (MaybeTransformer<T, T>) maybeTransformer;
    }
}
