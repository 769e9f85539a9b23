package net.calbenia.pws.domain;

import java.util.concurrent.Callable;

/**
 * Loads the stations through the repository
 */
final class StationsCallable implements Callable {

    /**
     * Defers WeatherInteractor.checkStationsEmpty until call() runs, so creating this callable loads
     * nothing. Each call() loads again.
     */
    private final WeatherInteractor repository;

    private StationsCallable(WeatherInteractor repository) {
        this.repository = repository;
    }

    /**
     * Creates a StationsCallable for the given repository
     *
     * @param repository the WeatherInteractor to use
     * @return an instance of StationsCallable
     */
    public static Callable of(WeatherInteractor repository) {
        return new StationsCallable(repository);
    }

    @Override
    public Object call() throws Exception {
        return WeatherInteractor.checkStationsEmpty(repository);
    }
}
