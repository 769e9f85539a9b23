/*
 * Wraps one value captured at creation as a Callable whose call hands it to
 * SharedPrefsStore.toOptional and returns that result each time it is invoked.
 */
package net.calbenia.pws.data;

import java.util.concurrent.Callable;

final class DataStoreCallable implements Callable {
    private final Object data;

    private DataStoreCallable(Object data) {
        this.data = data;
    }

    public static Callable create(Object data) {
        return new DataStoreCallable(data);
    }

    @Override
    public Object call() throws Exception {
        return SharedPrefsStore.toOptional(data);
    }

}
