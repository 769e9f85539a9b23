/*
 * Serves weather, station and alert data to the UI as RxJava streams built on a WeatherRepository.
 * Most public reads first take the units configuration from the SettingsInteractor and flatMap it
 * into a repository call made in those units. Most results are composed with one of the
 * transformers inherited from RxTransformers. For station selection, the saved station of a type
 * is kept while it still appears in the saved list, and otherwise one is picked from that list.
 * The static helpers take the interactor as an explicit argument and hold single chain steps such
 * as comparators, filters, list merges and forecast trimming.
 */
package net.calbenia.pws.domain;

import android.text.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import timber.log.Timber;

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

public class WeatherInteractor extends net.calbenia.core.ui.rx.RxTransformers
{
  /**
   * Package-private so that the mapper classes in this package, such as
   * StationSettingsMaybeMapper, can call the repository directly.
   */
  final WeatherRepository dataSource;
  private final SettingsInteractor settings;
  
  public WeatherInteractor(WeatherRepository paramWeatherRepository, SettingsInteractor paramSettingsInteractor)
  {
    dataSource = paramWeatherRepository;
    settings = paramSettingsInteractor;
  }
  
  /**
   * Maybe.defer calls the callable anew for each subscriber, so the station is chosen at
   * subscription time, not when this method is called.
   */
  private Maybe<Station> chooseStationFromList(List<Station> paramList, Station.StationType paramStationType)
  {
    return Maybe.defer(net.calbenia.pws.domain.StationListCallable.create(this, paramList, paramStationType));
  }
  
  /**
   * ignoreElement discards whatever the mapped Maybe emits and only signals completion or error.
   * If no stations of the type are stored and the lookup completes empty, StationListMapper never
   * runs.
   */
  private io.reactivex.Completable selectStationType(Station.StationType paramStationType)
  {
    return dataSource.observeStationsFor(paramStationType).flatMap(StationListMapper.create(this, paramStationType)).ignoreElement();
  }
  
  // Newest alerts first; alerts without a date come before those with one
  static int compareAlertsByDateDescending(Alert alert, Alert otherAlert)
  {
    Date date = alert.getTriggeredAt();
    Date otherDate = otherAlert.getTriggeredAt();
    // With no null dates, a later date sorts first, e.g. June before May. Two alerts without a
    // date compare equal.
    return date != null && otherDate != null ? otherDate.compareTo(date) : date == otherDate ? 0 : date == null ? -1 : 1;
  }
  
  static int compareAlertFields(AlertField field, AlertField otherField)
  {
    return field.getName().compareTo(otherField.getName());
  }
  
  /**
   * Gives other classes in this package access to the private selectStationType.
   */
  static io.reactivex.Completable selectStationTypeOf(WeatherInteractor repository, Station.StationType type)
  {
    return repository.selectStationType(type);
  }
  
  /**
   * Emits the first station of the list. For an empty list, the saved station of this type is
   * deleted instead, and toMaybe turns that Completable into an empty Maybe. In that case
   * StationDetailMapper never runs and the result completes without a value.
   */
  static MaybeSource saveFirstStation(WeatherInteractor repository, List list, Station.StationType type) throws Exception
  {
    Timber.d("SwitchIfEmpty | Save first from list | %s", new Object[] { list.isEmpty() ? null : list.get(0) });
    return Flowable.fromIterable(list).firstElement().switchIfEmpty(repository.dataSource.deleteStation(type).toMaybe()).flatMap(StationDetailMapper.create(repository, type));
  }
  
  // Keeps the chosen station only if it is still part of the saved list
  static MaybeSource checkStationInList(WeatherInteractor repository, List list, Station.StationType type, Station station) throws Exception
  {
    // Flowable.defer reads the list only on subscription. contains tests each element with equals
    // and yields a Single<Boolean>, which StationFavoriteMapper turns back into a Maybe.
    return Flowable.defer(ListCallable.create(list)).contains(station).flatMapMaybe(StationFavoriteMapper.create(repository, station, list, type));
  }
  
  static MaybeSource resolveChosenStation(WeatherInteractor repository, Station.StationType type, List list) throws Exception
  {
    // If no station is saved for the type, or the list check yields nothing, switchIfEmpty falls
    // back to choosing from the list.
    return repository.dataSource.observeStation(type).flatMap(StationInListCheckMapper.create(repository, list, type)).switchIfEmpty(repository.chooseStationFromList(list, type));
  }
  
  static MaybeSource saveAndReturnStation(WeatherInteractor repository, Station.StationType type, Station station) throws Exception
  {
    // andThen subscribes to Maybe.just only after the save completes. A failed save ends the
    // stream with its error, and the station is not emitted.
    return repository.dataSource.saveStation(station, type).andThen(Maybe.just(station));
  }
  
  static MaybeSource pickStation(WeatherInteractor repository, Station station, List list, Station.StationType type, Boolean contained) throws Exception
  {
    // For example, true (the saved station is still listed) returns that station unchanged, while
    // false picks a replacement from the list.
    return contained.booleanValue() ? Maybe.just(station) : repository.chooseStationFromList(list, type);
  }
  
  // Drops forecast items that lie before the given hour
  static io.reactivex.SingleSource trimForecastSingle(long startMillis, HourlyForecast forecast) throws Exception
  {
    // Keeps items timed at or after startMillis, passes the kept list to HourlyForecastConsumer,
    // then maps back through HourlyForecastMapper, which is built on the same forecast object.
    return io.reactivex.Observable.fromIterable(forecast.getItems()).filter(ForecastItemTimeFilter.of(startMillis)).toList().doOnSuccess(HourlyForecastConsumer.of(forecast)).map(HourlyForecastMapper.of(forecast));
  }
  
  static io.reactivex.SingleSource emptyForecastSingle(Station station, UnitsConfiguration configuration) throws Exception
  {
    // fromCallable delays building the forecast until subscription and runs the callable once for
    // each subscriber.
    return io.reactivex.Single.fromCallable(StationUnitsCallable.of(station, configuration));
  }
  
  // Emits true when no station of any type is saved
  static io.reactivex.SingleSource checkStationsEmpty(WeatherInteractor repository) throws Exception
  {
    // Creates one source per station type, in enum order. flatMapMaybe may emit their results in
    // any order, so the reduced value does not follow type order.
    io.reactivex.Observable types = io.reactivex.Observable.fromArray(Station.StationType.values());
    // reduce yields an empty Maybe when no type emits anything. switchIfEmpty then supplies the
    // fallback callable's value, so toSingle does not fail with NoSuchElementException for an
    // empty result.
    return types.flatMapMaybe(StationSummaryMapper.of(repository.dataSource)).reduce(ListMergeFunction.getInstance()).map(ListSizeMapper.getInstance()).map(ForecastDayMapper.getInstance()).switchIfEmpty(Maybe.fromCallable(DefaultAlertFieldsCallable.getInstance())).toSingle().compose(repository.getSingleTransformer());
  }
  
  static io.reactivex.SingleSource loadAlertFields(WeatherInteractor repository, Alert.AlertSource source, UnitsConfiguration configuration) throws Exception
  {
    // Flattens the fields fetched in the given units, keeps those that pass AlertFieldFilter for
    // the source, and sorts them with AlertFieldComparator into a single emitted List.
    return repository.dataSource.getAlertFields(configuration).flattenAsObservable(ForecastSortMapper.getInstance()).filter(AlertFieldFilter.of(source)).toSortedList(AlertFieldComparator.getInstance()).compose(repository.getSingleTransformer());
  }
  
  static io.reactivex.SingleSource loadHourlyForecast(WeatherInteractor repository, Station station, long startMillis, UnitsConfiguration configuration) throws Exception
  {
    // Fetches the forecast in the given units, and HourlyForecastTimeMapper trims it against
    // startMillis before the shared transformer is applied.
    return repository.dataSource.getHourlyForecast(station, configuration).flatMap(HourlyForecastTimeMapper.of(startMillis)).compose(repository.getSingleTransformer());
  }
  
  static io.reactivex.SingleSource loadCurrentConditions(WeatherInteractor repository, Station station, UnitsConfiguration configuration) throws Exception
  {
    return repository.dataSource.getForecast(station, configuration).compose(repository.getSingleTransformer());
  }
  
  static Boolean isZero(Integer count) throws Exception
  {
    return count.intValue() == 0;
  }
  
  static Iterable asIterable(List list) throws Exception
  {
    return list;
  }
  
  /**
   * Appends otherList to list in place and returns the first list itself, e.g. [a] and [b, c]
   * leave the first list object as [a, b, c]. The first list must accept addAll; an immutable list
   * throws UnsupportedOperationException.
   */
  static List mergeLists(List list, List otherList) throws Exception
  {
    list.addAll(otherList);
    return list;
  }
  
  /**
   * Ignores the list and emits the forecast itself, carrying whatever changes earlier steps made
   * to it.
   */
  static HourlyForecast returnForecast(HourlyForecast forecast, List list) throws Exception
  {
    return forecast;
  }
  
  /**
   * The bound is inclusive: with startMillis at 10:00, an item at 10:00 is kept and one at 09:00
   * is dropped.
   */
  static boolean isItemAtOrAfter(long startMillis, ForecastItem item) throws Exception
  {
    return startMillis <= item.getTimestamp().getTimeInMillis();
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
    // Compare values are compared as text after a space is appended, so "10" sorts before "9", and
    // a null value compares as "null ".
    return !alert.getFieldDisplayName().equals(otherAlert.getFieldDisplayName()) ? alert.getFieldDisplayName().compareTo(otherAlert.getFieldDisplayName())
        : alert.getComparison() != otherAlert.getComparison() ? alert.getComparison().compareTo(otherAlert.getComparison())
        : (alert.getCompareValue() + " ").compareTo(otherAlert.getCompareValue() + " ");
  }
  
  static MaybeSource trimForecastMaybe(long startMillis, HourlyForecast forecast) throws Exception
  {
    // Does the same trimming as trimForecastSingle, but as a Maybe. toList emits even an empty
    // list, so the Maybe carries a value unless an error occurs.
    return io.reactivex.Observable.fromIterable(forecast.getItems()).filter(ForecastItemTimeMatcher.create(startMillis)).toList().doOnSuccess(HourlyForecastTrimConsumer.create(forecast)).toMaybe().map(HourlyForecastListMapper.create(forecast));
  }
  
  static MaybeSource observeHourlyForecastFor(WeatherInteractor repository, Station station, long startMillis, UnitsConfiguration configuration) throws Exception
  {
    // Observes the forecast in the given units, trims it against startMillis through
    // HourlyTimeMapper, and applies the Maybe transformer.
    return repository.dataSource.observeHourlyForecast(station, configuration).flatMap(HourlyTimeMapper.create(startMillis)).compose(repository.getMaybeTransformer());
  }
  
  static MaybeSource observeCurrentConditionsFor(WeatherInteractor repository, Station station, UnitsConfiguration configuration) throws Exception
  {
    return repository.dataSource.observeForecast(station, configuration).compose(repository.getMaybeTransformer());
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
    // 144 hourly items make six days of 24 hours.
    for (int i = 0; i < 144; i++) {
      list.add(ForecastItem.builder().setTimestamp(instance).build());
      // The next hour is computed on a clone, so the Calendar handed to the previous item is not
      // advanced.
      instance = (Calendar) instance.clone();
      instance.add(Calendar.HOUR_OF_DAY, 1);
    }
    return HourlyForecast.builder().setItems(list).setConfiguration(configuration).build();
  }
  
  static void retainItems(HourlyForecast forecast, List list) throws Exception
  {
    // retainAll keeps only items equal to ones in the list and changes the forecast's own item
    // list in place, so getItems must return a mutable list.
    forecast.getItems().retainAll(list);
  }
  
  static boolean isItemNotBefore(long startMillis, ForecastItem item) throws Exception
  {
    // Uses the same inclusive check as isItemAtOrAfter.
    return startMillis <= item.getTimestamp().getTimeInMillis();
  }
  
  static Iterable fieldsAsIterable(List list) throws Exception
  {
    return list;
  }
  
  static HourlyForecast returnFilteredForecast(HourlyForecast forecast, List list) throws Exception
  {
    return forecast;
  }
  
  static org.reactivestreams.Publisher flowableOf(List list) throws Exception
  {
    return Flowable.fromIterable(list);
  }
  
  static void retainForecastItems(HourlyForecast forecast, List list) throws Exception
  {
    forecast.getItems().retainAll(list);
  }
  
  static Iterable allStationTypes(List list) throws Exception
  {
    // Ignores the list and returns every StationType. Arrays.asList gives a fixed-size list, so
    // adding or removing elements throws.
    return Arrays.asList(Station.StationType.values());
  }
  
  static boolean hasNoStationId(Alert alert) throws Exception
  {
    // TextUtils.isEmpty returns true for both a null id and an empty id.
    return TextUtils.isEmpty(alert.getStationId());
  }
  
  static Boolean fallbackFalse() throws Exception
  {
    return false;
  }
  
  static void logNoChosenStation() throws Exception
  {
    Timber.d("No chosen station available", new Object[0]);
  }
  
  static void logChosenStation(Station station) throws Exception
  {
    Timber.d("Saved chosen station is %s", new Object[] { station.getName() });
  }
  
  public io.reactivex.Completable addAlert(Alert paramAlert)
  {
    return dataSource.saveAlert(paramAlert).compose(getFlowableTransformer());
  }
  
  public io.reactivex.Completable chooseStation(Station paramStation, Station.StationType paramStationType)
  {
    // toString is called right away, so a null station throws here before any Completable is
    // returned.
    Timber.d("Choose station | %s", new Object[] { paramStation.toString() });
    return dataSource.saveStation(paramStation, paramStationType).compose(getFlowableTransformer());
  }
  
  public String buildRadarUrl(int paramInt1, int paramInt2, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4)
  {
    // Arguments map in order to width, height, maxlat, maxlon, minlat and minlon. The time label
    // sits 110 pixels left of the right edge, e.g. a width of 600 gives x = 490. The service's
    // address comes from the settings.
    return String.format("%8$sanimatedradar/image.gif?width=%1$s&height=%2$s&maxlat=%3$s&maxlon=%4$s&minlat=%5$s&minlon=%6$s&newmaps=0&noclutter=1&notlogo=1&num=25&rainsnow=1&reproj.automerc=1&smooth=1&timelabel=1&timelabel.x=%7$s&timelabel.y=24.0", new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), Double.valueOf(paramDouble1), Double.valueOf(paramDouble2), Double.valueOf(paramDouble3), Double.valueOf(paramDouble4), Integer.valueOf(paramInt1 - 110), settings.getRadarUrl() });
  }
  
  public io.reactivex.Completable deleteAlert(Alert paramAlert)
  {
    return dataSource.deleteAlert(paramAlert).compose(getFlowableTransformer());
  }
  
  public io.reactivex.Single<HourlyForecast> fetchHourlyForecast(Station paramStation)
  {
    Calendar localCalendar = Calendar.getInstance();
    // Integer division truncates to a whole hour of epoch time, e.g. 10:47:12 becomes 10:00:00.000
    // in zones with whole-hour offsets. Items from the current hour onward are therefore kept. The
    // time is fixed when this method is called, not at subscription.
    long l = localCalendar.getTimeInMillis() / 3600000L * 3600000L;
    return settings.observeUnitsConfiguration().flatMap(StationUnitsCurrentMapper.of(this, paramStation, l));
  }
  
  public io.reactivex.Single<List<Alert>> getAlerts()
  {
    // Flattens all stored alerts, keeps those that pass EnabledAlertFilter, and sorts them with
    // AlertOrderComparator into one list.
    return dataSource.getAllAlerts().flattenAsObservable(AlertListMapper.getInstance()).filter(EnabledAlertFilter.getInstance()).toSortedList(AlertOrderComparator.getInstance()).compose(getSingleTransformer());
  }
  
  public io.reactivex.Single<List<AlertField>> getAlertFields(Alert.AlertSource paramAlertSource)
  {
    // The units configuration is read first because the fields are fetched in those units.
    return settings.observeUnitsConfiguration().flatMap(AlertCompareOpMapper.of(this, paramAlertSource));
  }
  
  public io.reactivex.Single<HourlyForecast> getStationForecast(Station paramStation)
  {
    // Unlike the other reads that depend on units, this mapper is not given the interactor.
    return settings.observeUnitsConfiguration().flatMap(StationUnitsMapper.of(paramStation));
  }
  
  public io.reactivex.Completable updateAlert(Alert paramAlert)
  {
    return dataSource.updateAlert(paramAlert).compose(getFlowableTransformer());
  }
  
  public io.reactivex.Completable updateStations()
  {
    Timber.d("updatingStations", new Object[0]);
    // flatMapCompletable subscribes to the Completables, one per element, concurrently. The update
    // completes once all of them complete and fails on the first error.
    return dataSource.getStations().flattenAsFlowable(AllStationTypesMapper.getInstance()).flatMapCompletable(StationMapper.create(this)).compose(getFlowableTransformer());
  }
  
  public io.reactivex.Single<List<Alert>> getStationAlerts(Station paramStation, Alert.AlertSource paramAlertSource)
  {
    // Filters the station's alerts with CompareOpAlertFilter for the source and sorts them with
    // AlertComparator.
    return dataSource.getAlerts(paramStation).flattenAsObservable(ForecastListMapper.getInstance()).filter(CompareOpAlertFilter.of(paramAlertSource)).toSortedList(AlertComparator.getInstance()).compose(getSingleTransformer());
  }
  
  public Maybe<List<Station>> getSavedStations(Station.StationType paramStationType)
  {
    Timber.d("getSavedStations for type %s", new Object[] { paramStationType });
    // doOnSuccess logs the list size only when a list is emitted; an empty Maybe logs nothing.
    return dataSource.observeStationsFor(paramStationType).doOnSuccess(SavedStationsConsumer.getInstance()).compose(getMaybeTransformer());
  }
  
  public Maybe<CurrentConditions> getStationSummary(Station paramStation)
  {
    return settings.observeUnitsConfiguration().flatMapMaybe(StationDetailsMapper.of(this, paramStation));
  }
  
  public Maybe<HourlyForecast> observeHourlyForecast(Station paramStation)
  {
    Calendar localCalendar = Calendar.getInstance();
    // Uses the same hour truncation as fetchHourlyForecast, so the current hour's items are kept.
    long l = localCalendar.getTimeInMillis() / 3600000L * 3600000L;
    return settings.observeUnitsConfiguration().flatMapMaybe(StationUnitsForecastMapper.of(this, paramStation, l));
  }
  
  public Maybe<StationSettings> observeStationUnits(Station paramStation)
  {
    return settings.observeUnitsConfiguration().flatMapMaybe(StationSettingsMaybeMapper.of(this, paramStation));
  }
  
  public Maybe<Station> requestChosenStation(Station.StationType paramStationType)
  {
    Timber.d("Requesting chosen station", new Object[0]);
    // doOnSuccess runs when a station is stored. doOnComplete fires only when the Maybe completes
    // empty, meaning no station is stored for the type.
    return dataSource.observeStation(paramStationType).doOnSuccess(StationSaveConsumer.getInstance()).doOnComplete(SessionClearAction.getInstance()).compose(getMaybeTransformer());
  }
  
  public io.reactivex.Single<ImageLinks> submitRequest(Advertising.AdvertisingZone paramAdvertisingZone)
  {
    return dataSource.fetchRemote(paramAdvertisingZone).compose(getSingleTransformer());
  }
  
  public io.reactivex.Completable saveAlert(Alert paramAlert)
  {
    Alert.AlertBuilder localBuilder = Alert.builder();
    localBuilder.copyFrom(paramAlert);
    // XOR with true negates the flag, so an enabled alert is saved disabled and a disabled one is
    // saved enabled.
    localBuilder.setEnabled(paramAlert.isEnabled() ^ true);
    return dataSource.saveAlert(localBuilder.build()).compose(getFlowableTransformer());
  }
  
  public io.reactivex.Single<Boolean> hasChosenStation()
  {
    // Single.defer builds the check anew for each subscriber, so the stored stations are read at
    // subscription time.
    return io.reactivex.Single.defer(StationsCallable.of(this));
  }
  
  public io.reactivex.Single<CurrentConditions> loadStationSummary(Station paramStation)
  {
    return settings.observeUnitsConfiguration().flatMap(StationInfoMapper.of(this, paramStation));
  }
  
  public io.reactivex.Single<StationSettings> loadStationUnits(Station paramStation)
  {
    return settings.observeUnitsConfiguration().flatMap(StationSettingsSingleMapper.of(this, paramStation));
  }
}
