/*
 * One shared, field-free instance passes each upstream List to WeatherRepositoryImpl.logStations;
 * because it holds no state, getInstance can hand the same object to every caller.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ListConsumer implements Consumer {
    private static final ListConsumer INSTANCE = new ListConsumer();

    private ListConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object payload) throws Exception {
        WeatherRepositoryImpl.logStations((List) payload);
    }

}
