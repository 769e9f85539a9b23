package net.calbenia.pws.domain;

import c.a.d.f;

import java.util.List;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Binds the forecast so each list received is stored against it. Nothing is returned.
 */
final class HourlyForecastConsumer2 implements f {
    private final HourlyForecast forecast;

    private HourlyForecastConsumer2(HourlyForecast forecast) {
        this.forecast = forecast;
    }

    public static f create(HourlyForecast forecast) {
        return new HourlyForecastConsumer2(forecast);
    }

    @Override
    public void a(Object o) throws Exception {
        WeatherRepository2.storeHourlyItems(forecast, (List) o);
    }
}
