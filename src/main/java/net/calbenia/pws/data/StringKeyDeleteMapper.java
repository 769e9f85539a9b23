/*
 * Binds a store and maps each upstream String key to the result of
 * SharedPrefsStore.deleteParameters for it; the call happens only when apply runs, once per
 * emitted key.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyDeleteMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyDeleteMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyDeleteMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.deleteParameters(store, (String) payload);
    }

}
