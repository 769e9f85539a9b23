package net.calbenia.pws.data.network;

final class AlertDeleteErrorMapper implements io.reactivex.functions.Function {

    private AlertDeleteErrorMapper(WeatherApiRepository repository) {
        this.repository = repository;
    }

    private final WeatherApiRepository repository;

    /**
     * Returns an error mapper
     *
     * @param repository the repository that converts the error
     * @return an instance of AlertDeleteErrorMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherApiRepository repository) {
        return new AlertDeleteErrorMapper(repository);
    }


    /**
     * deleteAlert's chain uses completableError here. Input that is not a Throwable fails the
     * cast.
     */
    @Override
    public Object apply(Object error) {
        return repository.completableError((Throwable) error);
    }
}
