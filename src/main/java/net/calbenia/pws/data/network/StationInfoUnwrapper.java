package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.DataWrapper;

/**
 * Returns the payload of a DataWrapper
 */
final class StationInfoUnwrapper implements io.reactivex.functions.Function {

    private StationInfoUnwrapper() {
    }

    private static final StationInfoUnwrapper INSTANCE = new StationInfoUnwrapper();

    /**
     * Returns a StationInfoUnwrapper
     *
     * @return an instance of StationInfoUnwrapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless, so the single instance is reused. Only the payload field is passed on, and the
     * wrapper itself is dropped.
     */
    @Override
    public Object apply(Object in) throws Exception {
        return ((DataWrapper) in).payload;
    }
}
