package net.calbenia.pws.data.network;

final class StationsErrorMapper implements c.a.d.g {

    private StationsErrorMapper(WeatherApiRepository repository) {
        this.repository = repository;
    }

    private final WeatherApiRepository repository;

    /**
     * Returns an error mapper
     *
     * @param repository the repository that converts the error
     * @return an instance of StationsErrorMapper
     */
    public static c.a.d.g of(
            WeatherApiRepository repository) {
        return new StationsErrorMapper(repository);
    }


    /**
     * Failures go to singleError, not completableError. The input must be a Throwable, or the cast
     * throws.
     */
    @Override
    public Object a(Object error) {
        return repository.singleError((Throwable) error);
    }
}
