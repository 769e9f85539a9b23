package net.calbenia.pws.domain;

final class ForecastDayMapper implements c.a.d.g {

    private ForecastDayMapper() {
    }

    private static final ForecastDayMapper INSTANCE = new ForecastDayMapper();

    /**
     * Returns a ForecastDayMapper
     *
     * @return an instance of ForecastDayMapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object day) throws Exception {
        // The input must be an Integer, or the cast throws. One stateless instance is shared.
        return WeatherRepository2.buildForecastDay((Integer) day);
    }
}
