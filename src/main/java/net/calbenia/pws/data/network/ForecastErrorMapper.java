package net.calbenia.pws.data.network;

final class ForecastErrorMapper implements io.reactivex.functions.Function {

    private ForecastErrorMapper(WeatherApiRepository repository) {
        this.repository = repository;
    }

    private final WeatherApiRepository repository;

    /**
     * Returns an error mapper
     *
     * @param repository the repository that converts the error
     * @return an instance of ForecastErrorMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherApiRepository repository) {
        return new ForecastErrorMapper(repository);
    }


    /**
     * Hands the error to singleError on the bound repository. Input that is not a Throwable throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object error) {
        return repository.singleError((Throwable) error);
    }
}
