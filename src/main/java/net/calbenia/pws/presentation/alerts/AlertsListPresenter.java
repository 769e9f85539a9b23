/*
 * Drives the alert list screen for one station and one alert source. It keeps the current station,
 * source, alert fields and alerts, and pushes each change to the AlertsListView. Loads are built
 * by buildLoadFlow, which uses the cached station when one is set and otherwise defers to
 * AlertsLoadCallable. loadAlertsAndFields adds LoadFallbackFunction so that an error rebuilds that
 * flow once. For soil alerts, getAlertFields rewrites field titles with live sensor readings and
 * drops fields that have none. alertType is read by the station load, the field lookup and the
 * fallback station choice, so it should be set before these run.
 */
package net.calbenia.pws.presentation.alerts;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import com.precisionweathersolutions.pws.R;

import java.util.ArrayList;
import java.util.List;

import net.calbenia.pws.data.entity.response.SensorData;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class AlertsListPresenter extends BasePresenter<AlertsListView> {

    WeatherInteractor interactor;

    /**
     * Null until onStationChanged or StationFetchFunction sets it; buildLoadFlow branches on
     * whether it is set.
     */
    Station station;
    Alert.AlertSource alertType;

    /**
     * Null until onAlertFieldsLoaded stores a list; buildLoadFlow treats null as fields not yet
     * loaded and fetches them first.
     */
    List<AlertField> alertFields;
    /**
     * Last list passed to onAlertsLoaded or onAlertsUpdated; addAlert reads its size, so a load
     * must complete before the add button is used.
     */
    List<Alert> alerts;


    /**
     * The view.showStation and showAlertFields calls in the station branch run when the flow is
     * built, not when it is subscribed, so every rebuild, including the retry from
     * LoadFallbackFunction, redraws them.
     */
    final Completable buildLoadFlow() {
        Completable loadFlow;
        // With a station, the cached station and fields are shown before the load is built. Fields
        // that a cut-off first load never got are loaded before the alerts.
        if (station != null) {
            view.showStation(station);
            // alertFields may still be null here; it is passed to the view as is.
            view.showAlertFields(alertFields);
            // Example: after a cut-off first load, alertFields is null, so clearAlerts fetches the
            // fields and hands them to AlertsUpdateConsumer before getStationAlerts runs. On a
            // later load the fields are set, and Completable.complete passes straight through to
            // the alerts.
            loadFlow = (alertFields == null ? clearAlerts() : Completable.complete())
                    .andThen(interactor.getStationAlerts(station, alertType))
                    .doOnSuccess(AlertsLoadedConsumer.create(this))
                    .ignoreElement();
        } else {
            // Without a station, defer creates the flow from AlertsLoadCallable only at subscribe
            // time, so it sees the presenter's state as of then.
            loadFlow = Completable.defer(AlertsLoadCallable.create(this));
        }
        return loadFlow;
    }

    //region soil temperature and moisture sensors
    public List<AlertField> getAlertFields(Context context) {
        // For non-soil types this returns the cached alertFields list itself. For SOIL it builds a
        // new list: a field with a known soil key is kept only when its sensor slot has a
        // non-empty reading, and its title gets that reading appended; fields with other keys are
        // copied unchanged.
        List<AlertField> fields = alertFields;

        if (alertType == Alert.AlertSource.SOIL) {
            fields = new ArrayList<>();

            // For SOIL, both station and alertFields must be non-null, since both are dereferenced
            // below.
            SensorData soilTempSensors = station.getSoilTempSensors();
            SensorData soilMoistureSensors = station.getSoilMoistureSensors();

            // Temperature fields are also gated on moisture sensors: if the station has no
            // moisture data, the returned soil list stays empty.
            if (soilMoistureSensors != null) {
                for (AlertField alertField : alertFields) {
                    AlertField.AlertFieldBuilder fieldBuilder = AlertField.builder();
                    fieldBuilder.copyFrom(alertField);

                    // The _f and _c keys of a slot read the same sensor value. Example:
                    // soil_temp_3_current_c with value3 "12" gets the title "<title> - 12"
                    // followed by the text_depth_sign string.
                    switch (alertField.getKey()) {
                        case "soil_temp_1_current_f":
                        case "soil_temp_1_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value1)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value1));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_2_current_f":
                        case "soil_temp_2_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value2)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value2));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_3_current_f":
                        case "soil_temp_3_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value3)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value3));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_4_current_f":
                        case "soil_temp_4_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value4)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value4));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_5_current_f":
                        case "soil_temp_5_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value5)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value5));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_6_current_f":
                        case "soil_temp_6_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value6)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value6));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_7_current_f":
                        case "soil_temp_7_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value7)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value7));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_8_current_f":
                        case "soil_temp_8_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value8)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value8));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_9_current_f":
                        case "soil_temp_9_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value9)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value9));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_temp_10_current_f":
                        case "soil_temp_10_current_c":
                            if (soilTempSensors != null && !TextUtils.isEmpty(soilTempSensors.value10)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilTempSensors.value10));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        // Moisture cases skip the null check on the sensor object because the loop
                        // runs only when soilMoistureSensors is non-null.
                        case "soil_moisture_1_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value1)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value1));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_2_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value2)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value2));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_3_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value3)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value3));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_4_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value4)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value4));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_5_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value5)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value5));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_6_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value6)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value6));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_7_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value7)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value7));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_8_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value8)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value8));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_9_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value9)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value9));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        case "soil_moisture_10_current":
                            if (!TextUtils.isEmpty(soilMoistureSensors.value10)) {
                                fieldBuilder.setTitle(
                                        formatFieldLabel(context, alertField, soilMoistureSensors.value10));
                                fields.add(fieldBuilder.build());
                            }
                            break;
                        // Keys not matched above are kept with their original title, whatever the
                        // sensor data.
                        default:
                            fields.add(fieldBuilder.build());
                    }
                }
            }
        }

        return fields;
    }

    /**
     * Joins title, " - ", the reading and the text_depth_sign resource; the reading is inserted as
     * given, without parsing.
     */
    private String formatFieldLabel(Context context, AlertField alertField, String fieldValue) {
        return new StringBuilder()
                .append(alertField.getTitle())
                .append(" - ")
                .append(fieldValue)
                .append(context.getString(R.string.text_depth_sign))
                .toString();
    }
    //endregion

    void setAlertType(Alert.AlertSource alertType) {
        // Only stores the type; no reload starts, so callers must load afterwards to see the new
        // type.
        this.alertType = alertType;
    }

    public void saveAlert(Alert alert) {
        // Saves the alert, then chains getStationAlerts for the current station and type; the results
        // go to AlertsItemsConsumer.
        io.reactivex.Single flow = interactor.saveAlert(alert)
                .doOnError(AlertsLoadErrorConsumer.create(this))
                .andThen(interactor.getStationAlerts(station, alertType));

        // doOnError only reports a failed save through AlertsLoadErrorConsumer: the error still
        // travels on, and the reload after andThen never runs. station and alertType are read when
        // saveAlert is called.
        subscribe(subscribe(flow, AlertsItemsConsumer.create(view)));
    }

    public void onStationChanged(Station station) {
        // Storing the station before the load makes buildLoadFlow take its cached-station branch
        // whenever the station passed in is non-null.
        this.station = station;
        view.showStation(station);
        loadAlertsAndFields();
    }

    public void loadAlertsAndFields() {
        // Clearing disposables first drops subscriptions held there from earlier loads before the
        // new one starts.
        disposables.clear();

        // On error, LoadFallbackFunction rebuilds the flow once. The rebuilt flow has no fallback
        // of its own, so a second failure reaches the subscriber.
        Completable flow = buildLoadFlow()
                .onErrorResumeNext(LoadFallbackFunction.create(this));

        subscribe(subscribe(flow));
    }

    public void loadAlertTypes() {
        // The hasChosenStation result goes to LoadingStateConsumer, which holds the view.
        io.reactivex.Single flow = interactor.hasChosenStation();

        subscribe(subscribe(flow, LoadingStateConsumer.create(view)));
    }

    public Completable clearAlerts() {
        // Fetches the alert fields for the current alertType and hands them to
        // AlertsUpdateConsumer. The value is then dropped, leaving a Completable that other flows
        // chain with andThen.
        return interactor.getAlertFields(alertType)
                .doOnSuccess(AlertsUpdateConsumer.create(this))
                .ignoreElement();
    }

    public void refresh() {
        // This is the pull-to-refresh reload, passing true as the loading-state flag to subscribe.
        reloadAlerts(true);
    }

    public String getStationName() {
        // Returns station.getId() and needs a station to be set.
        return station.getId();
    }

    public void addAlert() {
        // At most three alerts: with 3 already loaded, the toast shows and the add screen stays
        // closed; with 2, openAddAlert runs.
        if (alerts.size() >= 3) {
            view.showToast(R.string.text_alerts_limit_exceeded);
        } else {
            view.openAddAlert();
        }
    }

    /**
     * Unlike loadAlertsAndFields, this has no error fallback; loadingState goes to subscribe as
     * its second argument.
     */
    private void reloadAlerts(boolean loadingState) {
        disposables.clear();
        Completable flow = buildLoadFlow();

        subscribe(subscribe(flow), loadingState);
    }

    // Refreshes the stations, then loads the chosen station of the current alert type
    CompletableSource requestUpdatedInfo() {
        // A failed station update is reported through AlertsErrorConsumer and ends the flow.
        // Otherwise, AlertsFetchCallable is deferred so that it runs only after the update. A
        // station it finds goes to StationFetchFunction, which stores that station and loads the
        // fields and then the alerts. An empty Maybe completes without loading.
        return interactor.updateStations()
                .doOnError(AlertsErrorConsumer.create(this))
                .andThen(io.reactivex.Maybe.defer(AlertsFetchCallable.create(this)))
                .flatMapCompletable(StationFetchFunction.create(this));
    }

    void onStationError(Throwable throwable) {
        // The throwable is ignored; only the station error is shown.
        view.showStationError();
    }

    void onAlertsLoaded(List<Alert> alerts) {
        // Shows the list, then caches it for addAlert's limit check.
        view.showAlertsList(alerts);
        this.alerts = alerts;
    }

    io.reactivex.MaybeSource findFallbackStation() {
        // SOIL maps to the soil station type and every other source to WEATHER. doOnComplete fires
        // only when the Maybe ends empty, and then AlertsRefreshAction runs.
        return interactor.requestChosenStation(alertType == Alert.AlertSource.SOIL
                        ? Station.StationType.SOIL
                        : Station.StationType.WEATHER)
                .doOnComplete(AlertsRefreshAction.create(this));
    }

    void onAlertsUpdated(List<Alert> alerts) {
        // Same steps as onAlertsLoaded: show the list, then cache it.
        view.showAlertsList(alerts);
        this.alerts = alerts;
    }

    void hideEmptyState() {
        view.setEmptyState(false);
    }

    void showEmptyState(Throwable throwable) {
        // Takes a Throwable only to fit an error-callback shape; the value is not used.
        view.setEmptyState(true);
    }

    void onAlertFieldsLoaded(List<AlertField> fields) {
        // Once alertFields is set here, later buildLoadFlow calls skip the clearAlerts field
        // fetch.
        view.showAlertFields(fields);
        alertFields = fields;
    }
}
