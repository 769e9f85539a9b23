package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.DataWrapper;

/**
 * Returns the payload of a DataWrapper
 */
final class StationListUnwrapper implements io.reactivex.functions.Function {

    private StationListUnwrapper() {
    }

    private static final StationListUnwrapper INSTANCE = new StationListUnwrapper();

    /**
     * Returns a StationListUnwrapper
     *
     * @return an instance of StationListUnwrapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless and shared across chains. Only the DataWrapper's payload field is returned, and a
     * non-wrapper input throws.
     */
    @Override
    public Object apply(Object in) throws Exception {
        return ((DataWrapper) in).payload;
    }
}
