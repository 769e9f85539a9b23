package net.calbenia.pws.data.network;

final class AlertErrorMapper implements io.reactivex.functions.Function {

    private AlertErrorMapper(WeatherApiRepository repository) {
        this.repository = repository;
    }

    private final WeatherApiRepository repository;

    /**
     * Returns an error mapper
     *
     * @param repository the repository that converts the error
     * @return an instance of AlertErrorMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherApiRepository repository) {
        return new AlertErrorMapper(repository);
    }


    /**
     * Uses completableError, matching the saveAlert chain. Switching to singleError changes which
     * repository handler receives the failure.
     */
    @Override
    public Object apply(Object error) {
        return repository.completableError((Throwable) error);
    }
}
