package net.calbenia.pws.domain;

import c.a.b_2;
import c.a.j_2;
import c.a.w;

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

/**
 * Reads that depend on units take a UnitsConfiguration on each call, so a units change needs a new
 * call or subscription.
 */
public interface WeatherRepository {

    b_2 saveAlert(Alert alert);

    /**
     * Saving needs the type as well as the station, while deleteStation and observeStation work
     * from the type alone.
     */
    b_2 saveStation(Station station, Station.StationType stationType);

    j_2<List<Station>> observeStationsFor(Station.StationType stationType);

    w<List<Station>> getStations();

    w<ImageLinks> fetchRemote(Advertising.AdvertisingZone zone);

    w<List<Alert>> getAlerts(Station station);

    /**
     * Detail, hourly and current-condition reads each come as a one-shot get and an observe
     * variant that take the same arguments.
     */
    w<StationSettings> getStationDetail(Station station, UnitsConfiguration unitsConfiguration);

    w<List<AlertField>> getAlertFields(UnitsConfiguration unitsConfiguration);

    b_2 deleteAlert(Alert alert);

    j_2<Station> observeStation(Station.StationType stationType);

    w<List<Alert>> getAllAlerts();

    w<HourlyForecast> getHourlyForecast(Station station, UnitsConfiguration unitsConfiguration);

    b_2 updateAlert(Alert alert);

    b_2 deleteStation(Station.StationType stationType);

    j_2<StationSettings> observeStationDetail(Station station, UnitsConfiguration unitsConfiguration);

    j_2<HourlyForecast> observeHourlyForecast(Station station, UnitsConfiguration unitsConfiguration);

    w<CurrentConditions> getForecast(Station station, UnitsConfiguration unitsConfiguration);

    j_2<CurrentConditions> observeForecast(Station station, UnitsConfiguration unitsConfiguration);
}
