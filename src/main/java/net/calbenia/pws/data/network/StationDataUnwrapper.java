package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.DataWrapper;

/**
 * Returns the payload of a DataWrapper
 */
final class StationDataUnwrapper implements io.reactivex.functions.Function {

    private StationDataUnwrapper() {
    }

    private static final StationDataUnwrapper INSTANCE = new StationDataUnwrapper();

    /**
     * Returns a StationDataUnwrapper
     *
     * @return an instance of StationDataUnwrapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless, so one shared instance serves every chain. Input that is not a DataWrapper throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object in) throws Exception {
        return ((DataWrapper) in).payload;
    }
}
