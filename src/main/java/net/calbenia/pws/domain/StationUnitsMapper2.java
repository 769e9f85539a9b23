package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Maps a units configuration to that station's detail stream, bound to one repository and station.
 */
final class StationUnitsMapper2
  implements c.a.d.g
{
  private final WeatherRepository2 repository;
  private final Station station;
  
  private StationUnitsMapper2(WeatherRepository2 paramWeatherRepository2, Station paramStation)
  {
    repository = paramWeatherRepository2;
    station = paramStation;
  }
  
  public static c.a.d.g of(WeatherRepository2 paramWeatherRepository2, Station paramStation)
  {
    return new StationUnitsMapper2(paramWeatherRepository2, paramStation);
  }
  
  @Override
  public Object a(Object paramObject)
    throws Exception
  {
    // The incoming value must be a UnitsConfiguration. The result is a Maybe with the repository's
    // Maybe transformer applied.
    return repository.dataSource.observeStationDetail(station, (UnitsConfiguration)paramObject).a(repository.getMaybeTransformer());
  }
}
