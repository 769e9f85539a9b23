/*
 * Binds a store and maps each upstream String key to the result of SharedPrefsStore.existsKey for
 * that store and key; the same store reference serves every key.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyExistsMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyExistsMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyExistsMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.existsKey(store, (String) payload);
    }

}
