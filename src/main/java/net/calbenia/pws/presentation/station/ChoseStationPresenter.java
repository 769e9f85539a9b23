package net.calbenia.pws.presentation.station;

import android.os.Bundle;
import android.text.TextUtils;

import c.a.j_2;

import java.util.List;

import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.mvp.BasePresenter;

/**
 * Loads stations for one station type and marks the chosen one. A picked station is either saved
 * first or returned directly, depending on saveStation.
 */
public class ChoseStationPresenter extends BasePresenter<ChoseStationView> {

    WeatherRepository2 stationRepository;

    Station.StationType stationType;
    boolean saveStation;
    String stationName;

    /**
     * Exact, case-sensitive name match where the first match wins. Returns null for a null or
     * empty name, or when nothing matches.
     */
    private Station findStationByName(final List<Station> stations, final String stationName) {
        if (!TextUtils.isEmpty(stationName)) {
            for (final Station station : stations) {
                if (stationName.equals(station.getName())) {
                    return station;
                }
            }
        }

        return null;
    }

    // Let the stream callbacks reach the view and the private lookup
    static void showStations(final ChoseStationPresenter presenter, final List stations, final Station station) {
        presenter.view.showStations(stations, station);
    }

    static void showSelectedStation(final ChoseStationPresenter presenter, final Station station) {
        presenter.view.showSelectedStation(station);
    }

    static Station resolveChosenStation(final ChoseStationPresenter presenter, final List stations, final Station station) {
        // With saving off, the repository's chosen station is ignored and the name from the intent
        // is used. For example, stationName "North" selects the station named "North", or null if
        // none has that name.
        return !presenter.saveStation ? presenter.findStationByName(stations, presenter.stationName) : station;
    }

    /**
     * For each alert-field list of this type, looks up the chosen station and shows the list and
     * selection together.
     */
    private c.a.b_2 buildLoadStations() {
        return stationRepository
                .getAlertFields(stationType)
                .c(j_2.a(StationEmptyStateRunnable.create(view)))
                .a(StationListFlatMapper.create(this))
                .c();
    }

    /**
     * Pairs updateStations with the load built by buildLoadStations.
     */
    final c.a.b_2 fetchAllStations() {
        return stationRepository
                .updateStations()
                .b(buildLoadStations());
    }

    @Override
    public void init(final Bundle savedState) {
        super.init(savedState);

        // The keys must match ChoseStationActivity.createIntent. A null savedState throws here. A
        // missing key gives null for type and name and false for saveStation.
        stationType = (Station.StationType) savedState.getSerializable("com.precisionweathersolutions.pws.station_type");
        saveStation = savedState.getBoolean("com.precisionweathersolutions.pws.save_station");
        stationName = savedState.getString("com.precisionweathersolutions.pws.station_name");
    }

    public void onStationClicked(final Station station) {
        // With saveStation set, the station goes through chooseStation and StationSaveAction then
        // shows it. Otherwise it is shown straight away.
        if (saveStation) {
            addSubscription(subscribe(
                    stationRepository.chooseStation(station, stationType),
                    StationSaveAction.create(this, station)), false);
        } else {
            view.showSelectedStation(station);
        }
    }

    public void loadStations() {
        // StationFallbackFunction ignores its input and always returns a new fetchAllStations
        // stream.
        addSubscription(subscribe(
                buildLoadStations()
                        .b(fetchAllStations())
                        .a(StationFallbackFunction.create(this))
        ));
    }

    /**
     * Refresh goes straight to fetchAllStations, without the initial load that loadStations chains
     * first.
     */
    public void onRefresh() {
        disposables.a();
        addSubscription(subscribe(fetchAllStations()));
    }
}
