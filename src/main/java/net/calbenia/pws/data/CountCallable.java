/*
 * Defers SharedPrefsStore.loadAdIndex for the captured store until call runs, so each call reads
 * again and returns the loaded value unchanged as an Object.
 */
package net.calbenia.pws.data;

import java.util.concurrent.Callable;

final class CountCallable implements Callable {
    private final SharedPrefsStore store;

    private CountCallable(SharedPrefsStore store) {
        this.store = store;
    }

    public static Callable create(SharedPrefsStore store) {
        return new CountCallable(store);
    }

    @Override
    public Object call() throws Exception {
        return SharedPrefsStore.loadAdIndex(store);
    }

}
