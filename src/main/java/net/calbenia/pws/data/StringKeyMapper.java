/*
 * Binds a store and maps each upstream String to the result of SharedPrefsStore.parseKey for that
 * store and string; a non-String payload fails the cast.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.parseKey(store, (String) payload);
    }

}
