/*
 * Turns a units configuration into the observed detail of one fixed station. The static of method
 * binds the interactor and the station, and observeStationUnits runs apply through flatMapMaybe.
 * apply asks the interactor's repository for the detail in those units and applies the
 * interactor's Maybe transformer.
 */
package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class StationSettingsMaybeMapper
  implements io.reactivex.functions.Function
{
  private final WeatherInteractor repository;
  private final Station station;
  
  private StationSettingsMaybeMapper(WeatherInteractor paramWeatherInteractor, Station paramStation)
  {
    repository = paramWeatherInteractor;
    station = paramStation;
  }
  
  public static io.reactivex.functions.Function of(WeatherInteractor paramWeatherInteractor, Station paramStation)
  {
    return new StationSettingsMaybeMapper(paramWeatherInteractor, paramStation);
  }
  
  @Override
  public Object apply(Object paramObject)
    throws Exception
  {
    // Reads the package-private dataSource field directly, so this class has to stay in the
    // interactor's package.
    return repository.dataSource.observeStationDetail(station, (UnitsConfiguration)paramObject).compose(repository.getMaybeTransformer());
  }
}
