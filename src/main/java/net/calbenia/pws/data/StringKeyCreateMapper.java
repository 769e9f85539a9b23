/*
 * Binds a store and maps each upstream String key to what SharedPrefsStore.createStationKey
 * returns for that store and key; a payload that isn't a String fails the cast.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

final class StringKeyCreateMapper implements Function {
    private final SharedPrefsStore store;

    private StringKeyCreateMapper(SharedPrefsStore store) {
        this.store = store;
    }

    public static Function create(SharedPrefsStore store) {
        return new StringKeyCreateMapper(store);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return SharedPrefsStore.createStationKey(store, (String) payload);
    }

}
