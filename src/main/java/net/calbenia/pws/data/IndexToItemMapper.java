/*
 * Turns each upstream Integer into the result of WeatherRepositoryImpl.itemAt over the list
 * captured at creation; the payload must be an Integer, and the same list reference serves every
 * apply call.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

final class IndexToItemMapper implements Function {
    private final List localItems;

    private IndexToItemMapper(List localItems) {
        this.localItems = localItems;
    }

    public static Function create(List localItems) {
        return new IndexToItemMapper(localItems);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.itemAt(localItems, (Integer) payload);
    }

}
