package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.DataWrapper;

/**
 * Returns the payload of a DataWrapper
 */
final class StationListUnwrapper implements c.a.d.g {

    private StationListUnwrapper() {
    }

    private static final StationListUnwrapper INSTANCE = new StationListUnwrapper();

    /**
     * Returns a StationListUnwrapper
     *
     * @return an instance of StationListUnwrapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless and shared across chains. Only the DataWrapper's payload field is returned, and a
     * non-wrapper input throws.
     */
    @Override
    public Object a(Object in) throws Exception {
        return ((DataWrapper) in).payload;
    }
}
