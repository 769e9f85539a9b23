/*
 * Captures a store, a list and a String key so SharedPrefsStore.saveForecast runs only on run,
 * passing all three. Each reference is fixed at creation and passed again if run is called more
 * than once.
 */
package net.calbenia.pws.data;

import java.util.List;

final class StringListRunnable implements Runnable {
    private final List items;
    private final String key;
    private final SharedPrefsStore store;

    private StringListRunnable(SharedPrefsStore store, List items, String key) {
        this.store = store;
        this.items = items;
        this.key = key;
    }

    public static Runnable create(SharedPrefsStore store, List items, String key) {
        return new StringListRunnable(store, items, key);
    }

    @Override
    public void run() {
        // Items come before the key here, the reverse of saveForecast in LocalDataStore.
        SharedPrefsStore.saveForecast(store, items, key);
    }
}
