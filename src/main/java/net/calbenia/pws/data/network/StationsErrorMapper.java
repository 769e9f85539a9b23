package net.calbenia.pws.data.network;

final class StationsErrorMapper implements io.reactivex.functions.Function {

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
    public static io.reactivex.functions.Function of(
            WeatherApiRepository repository) {
        return new StationsErrorMapper(repository);
    }


    /**
     * Failures go to singleError, not completableError. The input must be a Throwable, or the cast
     * throws.
     */
    @Override
    public Object apply(Object error) {
        return repository.singleError((Throwable) error);
    }
}
