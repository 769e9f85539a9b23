package net.calbenia.pws.domain;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Defers flowableOf until call() runs. The list is stored without a copy, so later changes
 * are seen.
 */
final class ListCallable implements Callable {
    private final List list;

    private ListCallable(List list) {
        this.list = list;
    }

    public static Callable create(List list) {
        return new ListCallable(list);
    }

    @Override
    public Object call() throws Exception {
        return WeatherInteractor.flowableOf(list);
    }
}
