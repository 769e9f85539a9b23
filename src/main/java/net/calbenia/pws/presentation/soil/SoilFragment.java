/*
 * Shows soil readings for one station in a swipe-to-refresh list and relays user actions to the
 * presenter. The presenter reports results through the SoilView callbacks, which mostly forward to
 * the injected SoilAdapter; the adapter calls back through StationListener for the map and the
 * station picker. Loading starts in onViewCreated, polling and refreshing run only between
 * onResume and onPause, and a picked station comes back through onActivityResult.
 */
package net.calbenia.pws.presentation.soil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.precisionweathersolutions.pws.R;

import javax.inject.Inject;

import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BaseFragment;
import net.calbenia.pws.presentation.map.MapActivity;
import net.calbenia.pws.presentation.station.ChoseStationActivity;

public class SoilFragment extends BaseFragment<SoilPresenter> implements SoilAdapter.StationListener, SoilView {

    /**
     * Request code shared by the picker started in openStationPicker and the result check in
     * onActivityResult.
     */
    private static final int REQUEST_STATION = 1000;

    @BindView(R.id.container_refresh)
    SwipeRefreshLayout containerRefresh;
    @BindView(R.id.rv_soil)
    RecyclerView rvSoil;
    @BindView(R.id.container_trial_expired)
    View containerTrialExpired;

    @Inject
    SoilAdapter adapter;

    void onRefreshRequested() {
        // A pull restarts the presenter; the spinner keeps turning until hideLoading runs.
        presenter.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_soil;
    }

    @Override
    public void initViews() {
        // Fills the injected adapter field, which setUpRecyclerView and every view callback below
        // use.
        getComponent().inject(this);
    }

    @Override
    public void showLoading() {
        containerRefresh.setRefreshing(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from this fragment's picker is handled; a cancelled pick keeps
        // the current station.
        if (requestCode == REQUEST_STATION && resultCode == Activity.RESULT_OK) {
            // A missing extra yields null, which is ignored below.
            final Station station = data.getParcelableExtra("com.precisionweathersolutions.pws.station");
            if (station != null) {
                // The header shows the new station right away, before the presenter loads data for
                // it.
                adapter.setStation(station);
                presenter.onStationSelected(station);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        containerRefresh.setOnRefreshListener(RefreshListener.create(this));
        presenter.loadInfo();
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        // The fragment acts as the adapter's StationListener, handling map and picker clicks from
        // the header.
        adapter.setListener(this);
        rvSoil.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSoil.setAdapter(adapter);
    }

    @Override
    public void setLoading(Boolean showTrialExpired) {
        // The flag toggles only the trial-expired overlay; the refresh spinner is left as it is.
        containerTrialExpired.setVisibility(showTrialExpired ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showResponse(ImageLinks response) {
        adapter.setAd(response);
    }

    @Override
    public void openMap(Station station) {
        startActivity(MapActivity.createIntent(getActivity(), station));
    }

    @Override
    public void showInfo(CurrentConditions data) {
        adapter.setSoilData(data);
    }

    @Override
    public void hideLoading() {
        containerRefresh.setRefreshing(false);
    }

    @Override
    public void showError() {
        // Null data keeps the soil rows but switches the header to its no-data view.
        adapter.setSoilData(null);
    }

    @Override
    public void showNoConnection() {
        // No connection
        adapter.setStation(null);
        // Together with the null station, false selects the no-connection message in the header.
        adapter.setStationEmpty(false);
    }

    @Override
    public void onRefreshComplete() {
        // No stations
        adapter.setStation(null);
        // Together with the null station, true selects the empty-station message in the header.
        adapter.setStationEmpty(true);
    }

    @Override
    public void setStation(Station station) {
        // Station found
        adapter.setStation(station);
        // Resets the flag so it does not carry over from an earlier empty result.
        adapter.setStationEmpty(false);
    }

    @Override
    public void openStationPicker(String currentStationId) {
        // Opens the picker filtered to soil stations; its result returns to onActivityResult under
        // REQUEST_STATION.
        startActivityForResult(ChoseStationActivity.createIntent(getContext(), currentStationId,
                Station.StationType.SOIL, true), REQUEST_STATION);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the stops in onPause, so polling and refreshing run only while the fragment
        // is resumed.
        presenter.startPolling();
        presenter.startRefreshing();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopPolling();
        presenter.stopRefreshing();
    }


}
