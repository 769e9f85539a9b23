package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.DataWrapper;

/**
 * Returns the payload of a DataWrapper
 */
final class StationDetailsUnwrapper implements c.a.d.g {

    private StationDetailsUnwrapper() {
    }

    private static final StationDetailsUnwrapper INSTANCE = new StationDetailsUnwrapper();

    /**
     * Returns a StationDetailsUnwrapper
     *
     * @return an instance of StationDetailsUnwrapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    /**
     * One stateless instance is shared. The input must be a DataWrapper, and its payload is
     * returned unchanged, even if null.
     */
    @Override
    public Object a(Object in) throws Exception {
        return ((DataWrapper) in).payload;
    }
}
