package net.calbenia.pws.data;

/**
 * The int index is captured by value at creation; saveAdIndex runs only when run is called.
 */
final class IndexRunnable implements Runnable {
    private final SharedPrefsStore store;
    private final int index;

    private IndexRunnable(SharedPrefsStore store, int index) {
        this.store = store;
        this.index = index;
    }

    public static Runnable create(SharedPrefsStore store, int index) {
        return new IndexRunnable(store, index);
    }

    @Override
    public void run() {
        SharedPrefsStore.saveAdIndex(store, index);
    }
}
