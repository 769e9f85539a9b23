package net.calbenia.pws.data.network;

import net.calbenia.pws.data.entity.response.StationResponse;
import net.calbenia.pws.domain.entity.Station;

/**
 * Lets a StationResponse through when its type is one of the station types the app knows
 * (Station.StationType: "wx" or "soil").
 */
final class StationPredicate implements io.reactivex.functions.Predicate {

    private StationPredicate(WeatherApiRepository repository) {
        this.repository = repository;
    }

    private final WeatherApiRepository repository;

    /**
     * Returns a station filter
     *
     * @param repository the repository whose station list is filtered
     * @return an instance of StationPredicate
     */
    public static io.reactivex.functions.Predicate create(
            WeatherApiRepository repository) {
        return new StationPredicate(repository);
    }

    @Override
    public boolean test(Object in) {
        String type = ((StationResponse) in).type;
        for (Station.StationType stationType : Station.StationType.values()) {
            if (stationType.getValue().equals(type)) {
                return true;
            }
        }
        return false;
    }
}
