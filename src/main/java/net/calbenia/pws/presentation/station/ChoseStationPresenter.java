/*
 * Loads and shows the saved stations of one type and returns or saves the user's pick. onCreate
 * reads the station type, the save flag and the station name from the bundle. loadStations first
 * shows the saved list, then runs updateStations and shows the list again. Any error falls back to
 * a single full fetch. onRefresh cancels pending work and runs only the fetch. On a click, the
 * station is either saved through chooseStation before being shown as selected, or shown as
 * selected directly.
 */
package net.calbenia.pws.presentation.station;

import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Maybe;

import java.util.List;

import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class ChoseStationPresenter extends BasePresenter<ChoseStationView> {

    /**
     * Injected by ChoseStationPresenterMembersInjector.
     */
    WeatherInteractor stationRepository;

    /**
     * Set in onCreate. This value, saveStation and stationName are read by the stream callbacks
     * and the click handler.
     */
    Station.StationType stationType;
    boolean saveStation;
    String stationName;

    /**
     * Returns the first station whose name equals stationName exactly. It returns null for a null
     * or empty name, or when nothing matches. For example, "Airport" in [Dock, Airport, Airport]
     * returns the first Airport.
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
        // When saving is off, the repository's chosen station is ignored and the name passed in
        // the intent decides the selection. When saving is on, the repository's choice is used.
        // For example, with saveStation false and name "Dock", the "Dock" station is selected
        // whatever the repository returns.
        return !presenter.saveStation ? presenter.findStationByName(stations, presenter.stationName) : station;
    }

    /**
     * For the saved station list of this type, looks up the chosen station and shows the list and
     * selection together.
     */
    private io.reactivex.Completable buildLoadStations() {
        return stationRepository
                .getSavedStations(stationType)
                .switchIfEmpty(Maybe.fromRunnable(StationEmptyStateRunnable.create(view)))
                .flatMap(StationListFlatMapper.create(this))
                .ignoreElement();
    }

    /**
     * Package-visible so StationFallbackFunction can start it after an error.
     */
    final io.reactivex.Completable fetchAllStations() {
        return stationRepository
                .updateStations()
                // Deferred: the saved list is read once the stations are updated, not before
                .andThen(io.reactivex.Completable.defer(this::buildLoadStations));
    }

    @Override
    public void onCreate(final Bundle savedState) {
        super.onCreate(savedState);

        // These keys must match the ones written by ChoseStationActivity.createIntent.
        stationType = (Station.StationType) savedState.getSerializable("com.precisionweathersolutions.pws.station_type");
        saveStation = savedState.getBoolean("com.precisionweathersolutions.pws.save_station");
        stationName = savedState.getString("com.precisionweathersolutions.pws.station_name");
    }

    public void onStationClicked(final Station station) {
        if (saveStation) {
            // The view sees the selection only after the save completes. If the save fails,
            // StationSaveAction never runs.
            subscribe(subscribe(
                    stationRepository.chooseStation(station, stationType),
                    StationSaveAction.create(this, station)), false);
        } else {
            view.showSelectedStation(station);
        }
    }

    public void loadStations() {
        // The list can appear twice: first from saved data, then again after the update.
        // onErrorResumeNext catches a failure from either step and runs fetchAllStations once. A
        // failure in that fallback has no further recovery.
        subscribe(subscribe(
                buildLoadStations()
                        .andThen(fetchAllStations())
                        .onErrorResumeNext(StationFallbackFunction.create(this))
        ));
    }

    public void onRefresh() {
        // Drops pending subscriptions, such as a running loadStations, so the old stream cannot
        // overwrite the list after the refresh starts.
        disposables.clear();
        subscribe(subscribe(fetchAllStations()));
    }
}
