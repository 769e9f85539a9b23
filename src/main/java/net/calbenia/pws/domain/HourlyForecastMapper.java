package net.calbenia.pws.domain;

import java.util.List;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Unlike HourlyForecastConsumer, this returns the result of buildHourlyForecast for the bound
 * forecast and list.
 */
final class HourlyForecastMapper implements c.a.d.g {

    private final HourlyForecast forecast;

    private HourlyForecastMapper(HourlyForecast forecast) {
        this.forecast = forecast;
    }

    public static c.a.d.g of(HourlyForecast forecast) {
        return new HourlyForecastMapper(forecast);
    }

    @Override
    public Object a(Object hourlyForecastTimes) throws Exception {
        return WeatherRepository2.buildHourlyForecast(forecast, (List) hourlyForecastTimes);
    }
}
