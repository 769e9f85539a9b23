/*
 * Defers SharedPrefsStore.storeId for a captured store and long id until run; the id is a
 * primitive copy, so later changes by the caller don't reach it.
 */
package net.calbenia.pws.data;

final class IdRunnable implements Runnable {
    private final SharedPrefsStore store;
    private final long id;

    private IdRunnable(SharedPrefsStore store, long id) {
        this.store = store;
        this.id = id;
    }

    public static Runnable create(SharedPrefsStore store, long id) {
        return new IdRunnable(store, id);
    }

    @Override
    public void run() {
        SharedPrefsStore.storeId(store, id);
    }

}
