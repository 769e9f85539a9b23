package net.calbenia.pws.data.network;

/**
 * Hands errors to the repository's {@link ApiErrorHandler} handling.
 */
final class StationDataErrorMapper implements
        io.reactivex.functions.Function {

    private StationDataErrorMapper(WeatherApiRepository repository) {
        this.repository = repository;
    }

    private final WeatherApiRepository repository;

    /**
     * Returns an error mapper
     *
     * @param repository the repository that converts the error
     * @return an instance of StationDataErrorMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherApiRepository repository) {
        return new StationDataErrorMapper(repository);
    }


    /**
     * This uses singleError rather than completableError, matching the fetchCurrentWeather chain
     * that uses this mapper.
     */
    @Override
    public Object apply(Object error) {
        return repository.singleError((Throwable) error);
    }
}
