package net.calbenia.pws.domain;

import java.util.concurrent.Callable;

/**
 * Loads the stations through the repository
 */
final class StationsCallable implements Callable {

    /**
     * Defers WeatherRepository2.checkStationsEmpty until call() runs, so creating this callable loads
     * nothing. Each call() loads again.
     */
    private final WeatherRepository2 repository;

    private StationsCallable(WeatherRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Creates a StationsCallable for the given repository
     *
     * @param repository the WeatherRepository2 to use
     * @return an instance of StationsCallable
     */
    public static Callable of(WeatherRepository2 repository) {
        return new StationsCallable(repository);
    }

    @Override
    public Object call() throws Exception {
        return WeatherRepository2.checkStationsEmpty(repository);
    }
}
