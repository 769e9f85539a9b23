/*
 * Shows the alerts for one alert source (forecast, soil or weather), which arrives in the fragment
 * arguments, and passes user actions to its presenter; the presenter answers through the view
 * methods here to update the screen. onAttach casts the host activity to two interfaces, one that
 * opens the create or edit alert form and one that shows refresh state. onViewCreated sets up the
 * list, reads the source, hands it to the presenter with setAlertType, and only then starts the
 * loads. A station picker started for a result changes the station, and the add row disappears
 * once three or more alerts are listed.
 */
package net.calbenia.pws.presentation.alerts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import java.util.List;

import javax.inject.Inject;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.Alert.AlertSource;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.Station.StationType;
import net.calbenia.pws.presentation.alerts.create.AlertSaveView;
import net.calbenia.pws.presentation.common.loading.BaseFragment;
import net.calbenia.pws.presentation.station.ChoseStationActivity;

public class AlertsListFragment extends BaseFragment<AlertsListPresenter> implements AlertsAdapter.AlertActionListener,
        AlertsListView {

    /**
     * Marks the station picker launch so onActivityResult can tell its result from others; it only
     * needs to be unique within this fragment.
     */
    private static final int CHOSE_STATION_REQUEST_CODE = 1000;

    /**
     * These view fields are filled by the view binding when the layout is bound and set to null
     * again on unbind, so they are unusable outside that window.
     */
    @BindView(R.id.container_refresh)
    SwipeRefreshLayout containerRefresh;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.container_station_picker)
    ViewGroup containerStation;
    @BindView(R.id.container_add_new)
    ViewGroup containerAddNew;
    @BindView(R.id.rv_alerts)
    RecyclerView rvAlerts;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_no_alerts_data)
    TextView tvNoAlerts;
    @BindView(R.id.tv_no_station_data)
    TextView tvNoStations;
    /**
     * Set by getComponent().inject(this) in initViews; setupRecyclerView hands it to the list, so
     * it is null there unless injection has already run.
     */
    @Inject
    AlertsAdapter alertsAdapter;

    /**
     * Host activity cast in onAttach; showRefreshing forwards to it instead of using this
     * fragment's own spinner.
     */
    private AlertsRefreshingView alertsListener;
    /**
     * Host activity cast in onAttach; openAddAlert and editAlert open the alert form through it.
     */
    private AlertSaveView createAlertListener;
    /**
     * Read from the arguments in onViewCreated and null before that; the empty-list message, the
     * form calls and the station type in onStationClick all depend on it.
     */
    private AlertSource alertType;

    private List<AlertField> alertFields;

    public AlertsListFragment() {
    }

    /**
     * Stores the source under the key "type", which onViewCreated reads back, so the two keys must
     * match; keeping it in the arguments rather than a field lets it survive when the system
     * recreates the fragment through the empty constructor.
     */
    public static AlertsListFragment newInstance(AlertSource alertType) {

        AlertsListFragment fragment = new AlertsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", alertType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a vertical list with a custom divider and registers this fragment as the adapter
     * listener, so toggles and taps arrive in onAlertToggled and onAlertSelected.
     */
    private void setupRecyclerView() {

        rvAlerts.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = getResources().getDrawable(R.drawable.vertical_divider);
        divider.setDrawable(verticalDivider);
        rvAlerts.addItemDecoration(divider);
        rvAlerts.setAdapter(alertsAdapter);
        alertsAdapter.setListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alerts_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading drive this screen's pull-to-refresh spinner, unlike
        // showRefreshing, which goes to the host.
        containerRefresh.setRefreshing(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the station picker is handled; a cancelled pick leaves the screen
        // unchanged.
        if (requestCode == CHOSE_STATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Station selectedStation = data.getParcelableExtra("com.precisionweathersolutions.pws.station");

            // A null station is ignored; otherwise the add row and divider come back, because
            // showAlertsError or setEmptyState may have hidden them.
            if (selectedStation != null) {
                containerAddNew.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                presenter.onStationChanged(selectedStation);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            createAlertListener = (AlertSaveView) context;
            alertsListener = (AlertsRefreshingView) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCreateAlertClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();

        // getArguments() is null unless the fragment came from newInstance, so creating it another
        // way fails here.
        alertType = (AlertSource) getArguments().get("type");
        presenter.setAlertType(alertType);
        presenter.loadAlertsAndFields();
        // Pull-to-refresh asks the presenter to refresh rather than calling the initial load
        // again.
        containerRefresh.setOnRefreshListener(() -> presenter.refresh());
        presenter.loadAlertTypes();
    }

    @Override
    public void showRefreshing(Boolean refreshing) {
        alertsListener.setRefreshing(refreshing);
    }

    @Override
    public void showAlertsList(List<Alert> alerts) {
        alertsAdapter.setItems(alerts);
        containerAddNew.setVisibility(alerts.size() >= 3 ? View.GONE : View.VISIBLE);
        divider.setVisibility(alerts.size() >= 3 ? View.GONE : View.VISIBLE);
        tvNoStations.setVisibility(View.GONE);

        if (alerts.isEmpty()) {
            divider.setVisibility(View.VISIBLE);
            tvNoAlerts.setVisibility(View.VISIBLE);
            switch (alertType) {
                case FORECAST:
                    tvNoAlerts.setText(R.string.text_no_forecast_alerts);
                    break;
                case SOIL:
                    tvNoAlerts.setText(R.string.text_no_soil_alerts);
                    break;
                case WEATHER:
                    tvNoAlerts.setText(R.string.text_no_current_alerts);
                    break;
            }
        } else {
            tvNoAlerts.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAlertToggled(Alert alert) {
        // A toggle saves the whole alert through the presenter straight away, with no
        // confirmation.
        presenter.saveAlert(alert);
    }

    @Override
    public void showStation(Station station) {
        containerStation.setVisibility(View.VISIBLE);
        tvStation.setText(station.getName());
        tvNoStations.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        containerRefresh.setRefreshing(false);
    }

    @Override
    public void openAddAlert() {
        // Opens the host's form with a null alert, which marks a new one; editAlert passes the
        // same fields, station name and source but with the alert to edit.
        createAlertListener.showAlertData(presenter.getAlertFields(getContext()), presenter.getStationName(), alertType, null);
    }

    @Override
    public void showAlertsError() {
        tvNoStations.setVisibility(View.VISIBLE);
        containerAddNew.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    @Override
    public void showStationError() {
        alertsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAlertFields(List<AlertField> alertFields) {
        this.alertFields = alertFields;
    }

    @Override
    public void onAlertSelected(Alert alert) {
        editAlert(alert);
    }

    public void editAlert(Alert alert) {
        createAlertListener.showAlertData(presenter.getAlertFields(getContext()), presenter.getStationName(), alertType, alert);
    }

    @Override
    public void setEmptyState(boolean noConnection) {
        tvNoStations.setVisibility(View.VISIBLE);
        containerAddNew.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        tvNoStations.setText(noConnection ? R.string.text_no_connection : R.string.text_no_stations);
    }

    @OnClick(R.id.container_add_new)
    void onAddNewClicked() {
        presenter.addAlert();
    }

    @OnClick(R.id.tv_station)
    void onStationClick() {
        String initialStation = tvStation.getText().toString();
        Intent intent;
        if (alertType == AlertSource.SOIL) {
            intent = ChoseStationActivity.createIntent(getContext(), initialStation, StationType.SOIL, false);
        } else {
            intent = ChoseStationActivity.createIntent(getContext(), initialStation, StationType.WEATHER, false);
        }
        startActivityForResult(intent, CHOSE_STATION_REQUEST_CODE);
    }
}
