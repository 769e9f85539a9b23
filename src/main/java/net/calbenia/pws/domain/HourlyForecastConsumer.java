package net.calbenia.pws.domain;

import java.util.List;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Side effect only: it passes the received list with the bound forecast to saveHourlyForecast and
 * returns nothing.
 */
final class HourlyForecastConsumer implements c.a.d.f {

    private final HourlyForecast forecast;

    private HourlyForecastConsumer(HourlyForecast forecast) {
        this.forecast = forecast;
    }

    public static c.a.d.f of(HourlyForecast forecast) {
        return new HourlyForecastConsumer(forecast);
    }

    @Override
    public void a(Object hourlyForecastTimes) throws Exception {
        WeatherRepository2.saveHourlyForecast(forecast, (List) hourlyForecastTimes);
    }
}
