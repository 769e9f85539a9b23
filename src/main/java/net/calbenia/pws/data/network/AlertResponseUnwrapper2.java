package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.StationResponse;

/**
 * Turns one StationResponse into a Station through StationResponse.toStation. Any other input
 * throws ClassCastException at the cast.
 */
final class AlertResponseUnwrapper2 implements io.reactivex.functions.Function {

    private AlertResponseUnwrapper2() {
    }

    private static final AlertResponseUnwrapper2 INSTANCE = new AlertResponseUnwrapper2();

    /**
     * Returns an AlertResponseUnwrapper2
     *
     * @return an instance of AlertResponseUnwrapper2
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object in) {
        return StationResponse.toStation((StationResponse) in);
    }
}
