package net.calbenia.pws.domain;

import java.util.List;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Unlike HourlyForecastConsumer, this returns the result of returnForecast for the bound
 * forecast and list.
 */
final class HourlyForecastMapper implements io.reactivex.functions.Function {

    private final HourlyForecast forecast;

    private HourlyForecastMapper(HourlyForecast forecast) {
        this.forecast = forecast;
    }

    public static io.reactivex.functions.Function of(HourlyForecast forecast) {
        return new HourlyForecastMapper(forecast);
    }

    @Override
    public Object apply(Object hourlyForecastTimes) throws Exception {
        return WeatherInteractor.returnForecast(forecast, (List) hourlyForecastTimes);
    }
}
