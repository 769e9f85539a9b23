/*
 * Binds a store and maps each upstream String key to the result of
 * SharedPrefsStore.loadStationResponse for it; nothing is loaded until apply is called for a key.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyLoadMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyLoadMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyLoadMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.loadStationResponse(store, (String) payload);
    }

}
