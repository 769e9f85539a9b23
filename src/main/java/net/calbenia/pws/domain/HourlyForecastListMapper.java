package net.calbenia.pws.domain;

import c.a.d.g;

import java.util.List;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Binds the forecast. Each incoming list is merged with it, and mergeHourlyItems' result is
 * returned.
 */
final class HourlyForecastListMapper implements g {
    private final HourlyForecast forecast;

    private HourlyForecastListMapper(HourlyForecast forecast) {
        this.forecast = forecast;
    }

    public static g create(HourlyForecast forecast) {
        return new HourlyForecastListMapper(forecast);
    }

    @Override
    public Object a(Object o) throws Exception {
        return WeatherRepository2.mergeHourlyItems(forecast, (List) o);
    }
}
