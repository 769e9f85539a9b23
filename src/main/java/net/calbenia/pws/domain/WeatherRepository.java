/*
 * Declares the weather data access used by the domain layer: stations by StationType, alerts and
 * alert fields, station details, hourly forecasts, current conditions and advertising image links.
 * Single methods emit exactly one value or fail, Maybe methods may also complete empty, and
 * Completable methods signal only completion or failure. saveStation, observeStation and
 * deleteStation all take a StationType, and the last two take it alone. Detail and forecast
 * queries take a UnitsConfiguration along with the station.
 */
package net.calbenia.pws.domain;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.network.Advertising;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public interface WeatherRepository {

    Completable saveAlert(Alert alert);

    Completable saveStation(Station station, Station.StationType stationType);

    Maybe<List<Station>> observeStationsFor(Station.StationType stationType);

    Single<List<Station>> getStations();

    Single<ImageLinks> fetchRemote(Advertising.AdvertisingZone zone);

    Single<List<Alert>> getAlerts(Station station);

    Single<StationSettings> getStationDetail(Station station, UnitsConfiguration unitsConfiguration);

    Single<List<AlertField>> getAlertFields(UnitsConfiguration unitsConfiguration);

    Completable deleteAlert(Alert alert);

    Maybe<Station> observeStation(Station.StationType stationType);

    Single<List<Alert>> getAllAlerts();

    Single<HourlyForecast> getHourlyForecast(Station station, UnitsConfiguration unitsConfiguration);

    Completable updateAlert(Alert alert);

    Completable deleteStation(Station.StationType stationType);

    /**
     * Each observe method here pairs with a get method that takes the same arguments and returns a
     * Single, so an empty result can come only from the observe side.
     */
    Maybe<StationSettings> observeStationDetail(Station station, UnitsConfiguration unitsConfiguration);

    Maybe<HourlyForecast> observeHourlyForecast(Station station, UnitsConfiguration unitsConfiguration);

    Single<CurrentConditions> getForecast(Station station, UnitsConfiguration unitsConfiguration);

    Maybe<CurrentConditions> observeForecast(Station station, UnitsConfiguration unitsConfiguration);
}
