/*
 * Captures a store and a FilterState so that SharedPrefsStore.saveFilterState runs later, on each
 * call to run; constructing the object saves nothing, and the state passed is the reference
 * captured at creation.
 */
package net.calbenia.pws.data;

import net.calbenia.pws.domain.entity.FilterState;

final class FilterStateRunnable implements Runnable {
    private final FilterState filter;
    private final SharedPrefsStore store;

    private FilterStateRunnable(SharedPrefsStore store, FilterState filter) {
        this.store = store;
        this.filter = filter;
    }

    public static Runnable create(SharedPrefsStore store, FilterState filter) {
        return new FilterStateRunnable(store, filter);
    }

    @Override
    public void run() {
        SharedPrefsStore.saveFilterState(store, filter);
    }

}
