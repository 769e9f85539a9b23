/*
 * Holds a store and a primitive long id, copied at creation, and on run passes both to
 * SharedPrefsStore.saveAdUpdateTime; nothing is written until run is called.
 */
package net.calbenia.pws.data;

final class IdDeleteRunnable implements Runnable {
    private final SharedPrefsStore store;
    private final long id;

    private IdDeleteRunnable(SharedPrefsStore store, long id) {
        this.store = store;
        this.id = id;
    }

    public static Runnable create(SharedPrefsStore store, long id) {
        return new IdDeleteRunnable(store, id);
    }

    @Override
    public void run() {
        SharedPrefsStore.saveAdUpdateTime(store, id);
    }
}
