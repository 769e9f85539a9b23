/*
 * Binds an interactor and a station so that loadStationUnits can flatMap the current units
 * configuration into a one-time read of the station detail. The input must be a
 * UnitsConfiguration; any other type fails the cast with ClassCastException, which RxJava reports
 * as a stream error.
 */
package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Same pattern as StationSettingsMaybeMapper, but the result is a one-shot Single rather than an observed
 * Maybe.
 */
final class StationSettingsSingleMapper
  implements io.reactivex.functions.Function
{
  private final WeatherInteractor repository;
  private final Station station;
  
  private StationSettingsSingleMapper(WeatherInteractor paramWeatherInteractor, Station paramStation)
  {
    repository = paramWeatherInteractor;
    station = paramStation;
  }
  
  public static io.reactivex.functions.Function of(WeatherInteractor paramWeatherInteractor, Station paramStation)
  {
    return new StationSettingsSingleMapper(paramWeatherInteractor, paramStation);
  }
  
  @Override
  public Object apply(Object paramObject)
    throws Exception
  {
    // The Single transformer is used here, not the Maybe one, because getStationDetail is composed
    // as a Single.
    return repository.dataSource.getStationDetail(station, (UnitsConfiguration)paramObject).compose(repository.getSingleTransformer());
  }
}
