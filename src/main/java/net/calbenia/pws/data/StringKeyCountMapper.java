/*
 * Binds a store and maps each upstream String key to the result of SharedPrefsStore.countKey for
 * that store and key; a non-String payload fails the cast.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyCountMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyCountMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyCountMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.countKey(store, (String) payload);
    }

}
