/*
 * Binds a store and maps each upstream String key to what SharedPrefsStore.fetchStation returns
 * for that store and key; a non-String payload fails the cast in apply.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyFetchMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyFetchMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyFetchMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.fetchStation(store, (String) payload);
    }

}
