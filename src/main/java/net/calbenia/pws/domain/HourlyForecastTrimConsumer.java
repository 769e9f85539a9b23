package net.calbenia.pws.domain;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Binds the forecast so each list received goes with it to retainForecastItems. Nothing is
 * returned.
 */
final class HourlyForecastTrimConsumer implements Consumer {
    private final HourlyForecast forecast;

    private HourlyForecastTrimConsumer(HourlyForecast forecast) {
        this.forecast = forecast;
    }

    public static Consumer create(HourlyForecast forecast) {
        return new HourlyForecastTrimConsumer(forecast);
    }

    @Override
    public void accept(Object o) throws Exception {
        WeatherInteractor.retainForecastItems(forecast, (List) o);
    }
}
