/*
 * Converts each StationResponse into a domain station via StationResponse.toStation, which
 * getStations applies after filtering. One stateless shared instance serves every call, and input
 * of another type fails the cast.
 */
package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.StationResponse;

final class ResponseToStationMapper implements io.reactivex.functions.Function {

    private ResponseToStationMapper() {
    }

    private static final ResponseToStationMapper INSTANCE = new ResponseToStationMapper();

    /**
     * Returns an ResponseToStationMapper
     *
     * @return an instance of ResponseToStationMapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object in) {
        return StationResponse.toStation((StationResponse) in);
    }
}
