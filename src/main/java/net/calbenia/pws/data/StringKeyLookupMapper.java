/*
 * Binds a store and maps each upstream String key to what SharedPrefsStore.lookupParameters
 * returns for that store and key; the same store is used for every key.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyLookupMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyLookupMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyLookupMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.lookupParameters(store, (String) payload);
    }

}
