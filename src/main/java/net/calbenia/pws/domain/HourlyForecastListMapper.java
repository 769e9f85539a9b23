package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import java.util.List;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Binds the forecast. Each incoming list goes with it to returnFilteredForecast, which returns the
 * forecast itself.
 */
final class HourlyForecastListMapper implements Function {
    private final HourlyForecast forecast;

    private HourlyForecastListMapper(HourlyForecast forecast) {
        this.forecast = forecast;
    }

    public static Function create(HourlyForecast forecast) {
        return new HourlyForecastListMapper(forecast);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return WeatherInteractor.returnFilteredForecast(forecast, (List) o);
    }
}
