package net.calbenia.pws.domain;

import android.text.TextUtils;

import c.a.g_2;
import c.a.j_2;
import c.a.l_2;

import e.a.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.network.Advertising;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.ForecastItem;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Domain-level access to stations, alerts and forecasts; every stream it returns passes through
 * the transformer matching its type (Flowable, Single or Maybe).
 */
public class WeatherRepository2 extends net.calbenia.core.ui.rx.RxTransformers
{
  final WeatherRepository dataSource;
  private final SettingsInteractor settings;
  
  public WeatherRepository2(WeatherRepository paramWeatherRepository, SettingsInteractor paramSettingsInteractor)
  {
    dataSource = paramWeatherRepository;
    settings = paramSettingsInteractor;
  }
  
  private j_2<Station> chooseStationFromList(List<Station> paramList, Station.StationType paramStationType)
  {
    return j_2.a(net.calbenia.pws.domain.StationListCallable.of(this, paramList, paramStationType));
  }
  
  private c.a.b_2 selectStationType(Station.StationType paramStationType)
  {
    return dataSource.observeStationsFor(paramStationType).a(StationListMapper.of(this, paramStationType)).c();
  }
  
  // Newest alerts first; alerts without a date are placed before the other one
  static int compareAlertsByDateDescending(Alert alert, Alert otherAlert)
  {
    Date date = alert.getDate();
    Date otherDate = otherAlert.getDate();
    // With no null dates, a later date sorts first, e.g. June before May.
    return date != null && otherDate != null ? otherDate.compareTo(date) : -1;
  }
  
  static int compareAlertFields(AlertField field, AlertField otherField)
  {
    // Names are compared case-sensitively; an alert field with a null name throws.
    return field.getName().compareTo(otherField.getName());
  }
  
  static c.a.b_2 selectStationTypeOf(WeatherRepository2 repository, Station.StationType type)
  {
    return repository.selectStationType(type);
  }
  
  static l_2 saveFirstStation(WeatherRepository2 repository, List list, Station.StationType type) throws Exception
  {
    // An empty list logs null here instead of calling get(0), which would throw.
    a_2.a("SwitchIfEmpty | Save first from list | %s", new Object[] { list.isEmpty() ? null : list.get(0) });
    return g_2.a(list).b().c(repository.dataSource.getDefaultStation(type).c()).a(FirstStationSaver.of(repository, type));
  }
  
  // Keeps the chosen station only if it is still part of the saved list
  static l_2 checkStationInList(WeatherRepository2 repository, List list, Station.StationType type, Station station) throws Exception
  {
    return g_2.a(StationListPublisherCallable.of(list)).a_(station).b(StationPresenceMapper.of(repository, station, list, type));
  }
  
  static l_2 resolveChosenStation(WeatherRepository2 repository, Station.StationType type, List list) throws Exception
  {
    return repository.dataSource.observeStation(type).a(ChosenStationValidator.of(repository, list, type)).c(repository.chooseStationFromList(list, type));
  }
  
  static l_2 saveAndReturnStation(WeatherRepository2 repository, Station.StationType type, Station station) throws Exception
  {
    return repository.dataSource.saveStation(station, type).a(j_2.a(station));
  }
  
  static l_2 pickStation(WeatherRepository2 repository, Station station, List list, Station.StationType type, Boolean contained) throws Exception
  {
    // Unboxing the flag means a null Boolean throws rather than falling back to choosing from the
    // list.
    return contained.booleanValue() ? j_2.a(station) : repository.chooseStationFromList(list, type);
  }
  
  // Drops forecast items that lie before the given hour
  static c.a.y trimForecastSingle(long startMillis, HourlyForecast forecast) throws Exception
  {
    // Filters the items, trims the forecast's own item list down to the survivors, and emits that
    // same forecast object.
    return c.a.o.fromIterable(forecast.getItems()).filter(ForecastItemTimeFilter.of(startMillis)).toList().a(ForecastRetainConsumer.of(forecast)).e(ForecastResultMapper.of(forecast));
  }
  
  static c.a.y emptyForecastSingle(Station station, UnitsConfiguration configuration) throws Exception
  {
    return c.a.w.c(EmptyForecastCallable.of(station, configuration));
  }
  
  // Emits true when no station of any type is saved
  static c.a.y checkStationsEmpty(WeatherRepository2 repository) throws Exception
  {
    c.a.o types = c.a.o.fromArray(Station.StationType.values());
    // Lists from every station type are merged into one before counting, so any saved station of
    // any type makes the result false. With no list to reduce, the result falls back to false.
    return types.flatMapMaybe(StationsByTypeFunction.of(repository.dataSource)).reduce(ListMergeReducer.getInstance()).g(ListSizeFunction.getInstance()).g(ZeroCountFunction.getInstance()).c(j_2.b(FalseCallable.getInstance())).e().a(repository.getSingleTransformer());
  }
  
  static c.a.y loadAlertFields(WeatherRepository2 repository, Alert.AlertSource source, UnitsConfiguration configuration) throws Exception
  {
    return repository.dataSource.getAlertFields(configuration).d(AlertFieldListMapper.getInstance()).filter(AlertFieldSourceFilter.of(source)).toSortedList(AlertFieldComparator.getInstance()).a(repository.getSingleTransformer());
  }
  
  static c.a.y loadHourlyForecast(WeatherRepository2 repository, Station station, long startMillis, UnitsConfiguration configuration) throws Exception
  {
    return repository.dataSource.getHourlyForecast(station, configuration).a(ForecastTrimMapper.of(startMillis)).a(repository.getSingleTransformer());
  }
  
  static c.a.y loadCurrentConditions(WeatherRepository2 repository, Station station, UnitsConfiguration configuration) throws Exception
  {
    return repository.dataSource.getCurrentConditions(station, configuration).a(repository.getSingleTransformer());
  }
  
  static Boolean isZero(Integer count) throws Exception
  {
    // A null count throws instead of counting as zero.
    return count.intValue() == 0;
  }
  
  static Iterable asIterable(List list) throws Exception
  {
    return list;
  }
  
  static List mergeLists(List list, List otherList) throws Exception
  {
    // The first list is changed in place, so during a reduce the accumulator keeps growing.
    list.addAll(otherList);
    return list;
  }
  
  static HourlyForecast returnForecast(HourlyForecast forecast, List list) throws Exception
  {
    return forecast;
  }
  
  static boolean isItemAtOrAfter(long startMillis, ForecastItem item) throws Exception
  {
    // An item stamped exactly at startMillis is kept.
    return startMillis <= item.getTime().getTimeInMillis();
  }
  
  static boolean alertMatchesSource(Alert.AlertSource source, Alert alert) throws Exception
  {
    return source == alert.getSource();
  }
  
  static boolean fieldMatchesSource(Alert.AlertSource source, AlertField field) throws Exception
  {
    return source == field.getSource();
  }
  
  // Orders alerts by name, then type, then value
  static int compareAlerts(Alert alert, Alert otherAlert)
  {
    // Appending a space makes a null value compare as the text "null " instead of throwing.
    return !alert.getName().equals(otherAlert.getName()) ? alert.getName().compareTo(otherAlert.getName())
        : alert.getType() != otherAlert.getType() ? alert.getType().compareTo(otherAlert.getType())
        : (alert.getValue() + " ").compareTo(otherAlert.getValue() + " ");
  }
  
  static l_2 trimForecastMaybe(long startMillis, HourlyForecast forecast) throws Exception
  {
    return c.a.o.fromIterable(forecast.getItems()).filter(MaybeForecastItemTimeFilter.of(startMillis)).toList().a(MaybeForecastRetainConsumer.of(forecast)).c().g(MaybeForecastResultMapper.of(forecast));
  }
  
  static l_2 observeHourlyForecastFor(WeatherRepository2 repository, Station station, long startMillis, UnitsConfiguration configuration) throws Exception
  {
    return repository.dataSource.observeHourlyForecast(station, configuration).a(MaybeForecastTrimMapper.of(startMillis)).a(repository.getMaybeTransformer());
  }
  
  static l_2 observeCurrentConditionsFor(WeatherRepository2 repository, Station station, UnitsConfiguration configuration) throws Exception
  {
    return repository.dataSource.observeCurrentConditions(station, configuration).a(repository.getMaybeTransformer());
  }
  
  static Iterable alertsAsIterable(List list) throws Exception
  {
    return list;
  }
  
  // Builds six days of empty hourly items starting at the current time in the station's zone
  static HourlyForecast createEmptyForecast(Station station, UnitsConfiguration configuration) throws Exception
  {
    List<ForecastItem> list = new ArrayList<>();
    // A null station falls back to the device's default time zone.
    Calendar instance = Calendar.getInstance(station != null ? station.getTimeZone() : TimeZone.getDefault());
    // 144 items at one-hour steps, e.g. a 10:00 start runs to 09:00 six days later.
    for (int i = 0; i < 144; i++) {
      list.add(ForecastItem.builder().setTime(instance).build());
      // Each item keeps the calendar it was given. Only the clone is moved forward, so earlier
      // items are not shifted.
      instance = (Calendar) instance.clone();
      instance.add(Calendar.HOUR_OF_DAY, 1);
    }
    return HourlyForecast.builder().setItems(list).setUnitsConfiguration(configuration).build();
  }
  
  static void retainItems(HourlyForecast forecast, List list) throws Exception
  {
    // Removes from the forecast's item list everything not in the filtered list; the forecast is
    // then passed on as is.
    forecast.getItems().retainAll(list);
  }
  
  static boolean isItemNotBefore(long startMillis, ForecastItem item) throws Exception
  {
    return startMillis <= item.getTime().getTimeInMillis();
  }
  
  static Iterable fieldsAsIterable(List list) throws Exception
  {
    return list;
  }
  
  static HourlyForecast returnFilteredForecast(HourlyForecast forecast, List list) throws Exception
  {
    return forecast;
  }
  
  static org.a.b_2 flowableOf(List list) throws Exception
  {
    return g_2.a(list);
  }
  
  static void retainForecastItems(HourlyForecast forecast, List list) throws Exception
  {
    forecast.getItems().retainAll(list);
  }
  
  static Iterable allStationTypes(List list) throws Exception
  {
    // The argument is ignored; all station types are always returned.
    return Arrays.asList(Station.StationType.values());
  }
  
  static boolean hasNoStationId(Alert alert) throws Exception
  {
    // True for both a null and an empty station id.
    return TextUtils.isEmpty(alert.getStationId());
  }
  
  static Boolean fallbackFalse() throws Exception
  {
    return false;
  }
  
  static void logNoChosenStation() throws Exception
  {
    a_2.a("No chosen station available", new Object[0]);
  }
  
  static void logChosenStation(Station station) throws Exception
  {
    a_2.a("Saved chosen station is %s", new Object[] { station.getName() });
  }
  
  public c.a.b_2 addAlert(Alert paramAlert)
  {
    return dataSource.saveAlert(paramAlert).a(getFlowableTransformer());
  }
  
  public c.a.b_2 chooseStation(Station paramStation, Station.StationType paramStationType)
  {
    a_2.a("Choose station | %s", new Object[] { paramStation.toString() });
    return dataSource.saveStation(paramStation, paramStationType).a(getFlowableTransformer());
  }
  
  public String buildRadarUrl(int paramInt1, int paramInt2, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4)
  {
    // Arguments map in order to width, height, maxlat, maxlon, minlat and minlon. The time label
    // sits 110 pixels left of the right edge, e.g. a width of 600 gives x = 490.
    return String.format("http://api.wunderground.com/api/YOUR_API_KEY/animatedradar/image.gif?width=%1$s&height=%2$s&maxlat=%3$s&maxlon=%4$s&minlat=%5$s&minlon=%6$s&newmaps=0&noclutter=1&notlogo=1&num=25&rainsnow=1&reproj.automerc=1&smooth=1&timelabel=1&timelabel.x=%7$s&timelabel.y=24.0", new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), Double.valueOf(paramDouble1), Double.valueOf(paramDouble2), Double.valueOf(paramDouble3), Double.valueOf(paramDouble4), Integer.valueOf(paramInt1 - 110) });
  }
  
  public c.a.b_2 deleteAlert(Alert paramAlert)
  {
    return dataSource.deleteAlert(paramAlert).a(getFlowableTransformer());
  }
  
  public c.a.w<HourlyForecast> fetchHourlyForecast(Station paramStation)
  {
    Calendar localCalendar = Calendar.getInstance();
    // Rounds down to a whole hour since the epoch, e.g. 10:37:12.500 UTC becomes 10:00:00.000 UTC,
    // so the item for the current hour survives trimming.
    long l = localCalendar.getTimeInMillis() / 3600000L * 3600000L;
    return settings.observeUnitsConfiguration().a(StationUnitsCurrentMapper.of(this, paramStation, l));
  }
  
  public c.a.w<List<Alert>> getAlerts()
  {
    return dataSource.getAllAlerts().d(AlertListMapper.getInstance()).filter(EnabledAlertFilter.getInstance()).toSortedList(AlertOrderComparator.getInstance()).a(getSingleTransformer());
  }
  
  public c.a.w<List<AlertField>> getAlertFields(Alert.AlertSource paramAlertSource)
  {
    return settings.observeUnitsConfiguration().a(AlertCompareOpMapper.of(this, paramAlertSource));
  }
  
  public c.a.w<HourlyForecast> getStationForecast(Station paramStation)
  {
    return settings.observeUnitsConfiguration().a(StationUnitsMapper.of(paramStation));
  }
  
  public c.a.b_2 updateAlert(Alert paramAlert)
  {
    return dataSource.updateAlert(paramAlert).a(getFlowableTransformer());
  }
  
  public c.a.b_2 updateStations()
  {
    a_2.a("updatingStations", new Object[0]);
    return dataSource.getStations().c(ForecastListMapper2.getInstance()).a(StationMapper.of(this)).a(getFlowableTransformer());
  }
  
  public c.a.w<List<Alert>> getStationAlerts(Station paramStation, Alert.AlertSource paramAlertSource)
  {
    return dataSource.getAlerts(paramStation).d(ForecastListMapper.getInstance()).filter(CompareOpAlertFilter.of(paramAlertSource)).toSortedList(AlertComparator.getInstance()).a(getSingleTransformer());
  }
  
  public j_2<List<Station>> getSavedStations(Station.StationType paramStationType)
  {
    a_2.a("getSavedStations for type %s", new Object[] { paramStationType });
    return dataSource.observeStationsFor(paramStationType).b(SavedStationsConsumer.getInstance()).a(getMaybeTransformer());
  }
  
  public j_2<CurrentConditions> getStationSummary(Station paramStation)
  {
    return settings.observeUnitsConfiguration().b(StationDetailsMapper.of(this, paramStation));
  }
  
  public j_2<HourlyForecast> observeHourlyForecast(Station paramStation)
  {
    Calendar localCalendar = Calendar.getInstance();
    // Same hour rounding as fetchHourlyForecast, so both streams trim at the same boundary.
    long l = localCalendar.getTimeInMillis() / 3600000L * 3600000L;
    return settings.observeUnitsConfiguration().b(StationUnitsForecastMapper.of(this, paramStation, l));
  }
  
  public j_2<StationSettings> observeStationUnits(Station paramStation)
  {
    return settings.observeUnitsConfiguration().b(StationUnitsMapper2.of(this, paramStation));
  }
  
  public j_2<Station> requestChosenStation(Station.StationType paramStationType)
  {
    a_2.a("Requesting chosen station", new Object[0]);
    return dataSource.observeStation(paramStationType).b(StationSaveConsumer.getInstance()).b(SessionClearAction.getInstance()).a(getMaybeTransformer());
  }
  
  public c.a.w<ImageLinks> submitRequest(Advertising.AdvertisingZone paramAdvertisingZone)
  {
    return dataSource.fetchRemote(paramAdvertisingZone).a(getSingleTransformer());
  }
  
  public c.a.b_2 saveAlert(Alert paramAlert)
  {
    Alert.Builder localBuilder = Alert.builder();
    localBuilder.copyFrom(paramAlert);
    // The stored alert is a copy with its enabled flag negated, e.g. an enabled alert is saved as
    // disabled.
    localBuilder.setEnabled(paramAlert.isEnabled() ^ true);
    return dataSource.saveAlert(localBuilder.build()).a(getFlowableTransformer());
  }
  
  public c.a.w<Boolean> hasChosenStation()
  {
    return c.a.w.a(StationsCallable.of(this));
  }
  
  public c.a.w<CurrentConditions> loadStationSummary(Station paramStation)
  {
    return settings.observeUnitsConfiguration().a(StationInfoMapper.of(this, paramStation));
  }
  
  public c.a.w<StationSettings> loadStationUnits(Station paramStation)
  {
    return settings.observeUnitsConfiguration().a(StationAlertsMapper2.of(this, paramStation));
  }
}
