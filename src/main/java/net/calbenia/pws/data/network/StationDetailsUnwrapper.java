package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.DataWrapper;

/**
 * Returns the payload of a DataWrapper
 */
final class StationDetailsUnwrapper implements io.reactivex.functions.Function {

    private StationDetailsUnwrapper() {
    }

    private static final StationDetailsUnwrapper INSTANCE = new StationDetailsUnwrapper();

    /**
     * Returns a StationDetailsUnwrapper
     *
     * @return an instance of StationDetailsUnwrapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    /**
     * One stateless instance is shared. The input must be a DataWrapper, and its payload is
     * returned unchanged, even if null.
     */
    @Override
    public Object apply(Object in) throws Exception {
        return ((DataWrapper) in).payload;
    }
}
