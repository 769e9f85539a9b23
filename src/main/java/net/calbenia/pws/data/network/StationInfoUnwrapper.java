package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.DataWrapper;

/**
 * Returns the payload of a DataWrapper
 */
final class StationInfoUnwrapper implements c.a.d.g {

    private StationInfoUnwrapper() {
    }

    private static final StationInfoUnwrapper INSTANCE = new StationInfoUnwrapper();

    /**
     * Returns a StationInfoUnwrapper
     *
     * @return an instance of StationInfoUnwrapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless, so the single instance is reused. Only the payload field is passed on, and the
     * wrapper itself is dropped.
     */
    @Override
    public Object a(Object in) throws Exception {
        return ((DataWrapper) in).payload;
    }
}
