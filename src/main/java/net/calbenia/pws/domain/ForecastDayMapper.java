/*
 * Maps each incoming Integer day through WeatherInteractor.isZero and returns its result. The
 * single shared instance holds no state, and input that is not an Integer fails the cast.
 */
package net.calbenia.pws.domain;

final class ForecastDayMapper implements io.reactivex.functions.Function {

    private ForecastDayMapper() {
    }

    private static final ForecastDayMapper INSTANCE = new ForecastDayMapper();

    /**
     * Returns a ForecastDayMapper
     *
     * @return an instance of ForecastDayMapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object day) throws Exception {
        return WeatherInteractor.isZero((Integer) day);
    }
}
