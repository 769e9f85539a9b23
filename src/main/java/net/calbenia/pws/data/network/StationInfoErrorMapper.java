package net.calbenia.pws.data.network;

final class StationInfoErrorMapper implements
        io.reactivex.functions.Function {

    private StationInfoErrorMapper(WeatherApiRepository repository) {
        this.repository = repository;
    }

    private final WeatherApiRepository repository;

    /**
     * Returns an error mapper
     *
     * @param repository the repository that converts the error
     * @return an instance of StationInfoErrorMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherApiRepository repository) {
        return new StationInfoErrorMapper(repository);
    }


    /**
     * Passes the failure to singleError on the bound repository. A new mapper is made per call,
     * holding one repository.
     */
    @Override
    public Object apply(Object error) {
        return repository.singleError((Throwable) error);
    }
}
