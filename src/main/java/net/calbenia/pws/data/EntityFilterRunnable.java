/*
 * Packs a store and an EntityFilter into a Runnable so SharedPrefsStore.deleteByFilter runs only
 * when run is called; both references are fixed at creation, and each run repeats the delete with
 * the same filter.
 */
package net.calbenia.pws.data;

import net.calbenia.pws.domain.entity.EntityFilter;

final class EntityFilterRunnable implements Runnable {
    private final EntityFilter filter;
    private final SharedPrefsStore store;

    private EntityFilterRunnable(SharedPrefsStore store, EntityFilter filter) {
        this.store = store;
        this.filter = filter;
    }

    public static Runnable create(SharedPrefsStore store, EntityFilter filter) {
        return new EntityFilterRunnable(store, filter);
    }

    @Override
    public void run() {
        SharedPrefsStore.deleteByFilter(store, filter);
    }

}
