/*
 * Binds a store and maps each upstream String key to what SharedPrefsStore.matchesKey returns for
 * that store and key; the returned value replaces the key downstream.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyMatchMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyMatchMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyMatchMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.matchesKey(store, (String) payload);
    }

}
