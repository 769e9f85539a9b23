package net.calbenia.pws.data.network;

final class AlertsErrorMapper implements io.reactivex.functions.Function {

    private AlertsErrorMapper(WeatherApiRepository repository) {
        this.repository = repository;
    }

    private final WeatherApiRepository repository;

    /**
     * Returns an error mapper
     *
     * @param repository the repository that converts the error
     * @return an instance of AlertsErrorMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherApiRepository repository) {
        return new AlertsErrorMapper(repository);
    }


    /**
     * Routes the failure to singleError on the bound repository. The input must be a Throwable, or
     * the cast throws.
     */
    @Override
    public Object apply(Object error) {
        return repository.singleError((Throwable) error);
    }
}
