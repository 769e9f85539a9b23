package net.calbenia.pws.domain;

import java.util.List;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Side effect only: it passes the received list with the bound forecast to retainItems and
 * returns nothing.
 */
final class HourlyForecastConsumer implements io.reactivex.functions.Consumer {

    private final HourlyForecast forecast;

    private HourlyForecastConsumer(HourlyForecast forecast) {
        this.forecast = forecast;
    }

    public static io.reactivex.functions.Consumer of(HourlyForecast forecast) {
        return new HourlyForecastConsumer(forecast);
    }

    @Override
    public void accept(Object hourlyForecastTimes) throws Exception {
        WeatherInteractor.retainItems(forecast, (List) hourlyForecastTimes);
    }
}
