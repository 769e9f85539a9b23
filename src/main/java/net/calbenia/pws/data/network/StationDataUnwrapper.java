package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.DataWrapper;

/**
 * Returns the payload of a DataWrapper
 */
final class StationDataUnwrapper implements c.a.d.g {

    private StationDataUnwrapper() {
    }

    private static final StationDataUnwrapper INSTANCE = new StationDataUnwrapper();

    /**
     * Returns a StationDataUnwrapper
     *
     * @return an instance of StationDataUnwrapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless, so one shared instance serves every chain. Input that is not a DataWrapper throws
     * ClassCastException.
     */
    @Override
    public Object a(Object in) throws Exception {
        return ((DataWrapper) in).payload;
    }
}
