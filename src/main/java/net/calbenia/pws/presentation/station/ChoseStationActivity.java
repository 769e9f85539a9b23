/*
 * Station picker screen. It lists the saved stations of one type under a header, filters them by
 * name as the user types, and reloads them on pull-to-refresh. The presenter drives all loading
 * and calls back into the view methods here. Those methods toggle the refresh spinner, show the
 * list with a highlighted station, or show the empty state. When a station is picked, the activity
 * finishes with RESULT_OK and the station in the ".station" extra. Back finishes with
 * RESULT_CANCELED.
 */
package net.calbenia.pws.presentation.station;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import java.util.List;

import net.calbenia.core.ui.util.AndroidUtils;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.PresenterActivity;

public class ChoseStationActivity extends PresenterActivity<ChoseStationPresenter>
        implements ChoseStationView {

    /**
     * Set by ChoseStationActivityMembersInjector. It must be injected before onCreate calls
     * setupRecyclerView, which dereferences it.
     */
    StationListAdapter adapter;
    /**
     * This field and the other view fields are filled by ChoseStationActivity_ViewBinding and
     * cleared again on unbind.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.container_refresh)
    SwipeRefreshLayout containerRefresh;

    @BindView(R.id.rv_stations)
    RecyclerView rvStations;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.search_view)
    EditText searchView;

    /**
     * ChoseStationPresenter.onCreate reads these keys back. saveStation decides whether a pick is
     * saved through the repository before it is returned.
     */
    public static Intent createIntent(final Context context, final String stationName, final Station.StationType stationType, final boolean saveStation) {
        final Intent intent = new Intent(context, ChoseStationActivity.class);

        // The name key is also read by setupToolbar here.
        intent.putExtra("com.precisionweathersolutions.pws.station_name", stationName);
        intent.putExtra("com.precisionweathersolutions.pws.station_type", stationType);
        intent.putExtra("com.precisionweathersolutions.pws.save_station", saveStation);

        return intent;
    }

    @OnClick(R.id.btn_toolbar_back)
    void onBackClick() {
        // A cancelled result carries no station extra.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the list and toolbar are configured, because both touch its
        // views. loadStations comes last so results reach an adapter that already has its listener
        // and header.
        setContentView(R.layout.activity_chose_station);
        setupRecyclerView();
        setupToolbar();
        presenter.loadStations();

        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timber.log.Timber.d("Text [%s]", s);
                // Filtering runs asynchronously through the adapter's Filter. An empty string
                // matches every station, because any name contains "".
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupToolbar() {
        final String stationName = getIntent().getStringExtra("com.precisionweathersolutions.pws.station_name");

        // The launched station name is stored as the title but hidden. The search field takes its
        // place while picking.
        tvToolbarTitle.setText(stationName);
        tvToolbarTitle.setVisibility(View.GONE);

        searchView.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        adapter.setHeader(R.string.text_stations_header);
        // Item taps go straight to the presenter, which decides whether to save before returning.
        adapter.setOnItemClickListener(StationClickListener.create(presenter));

        rvStations.setLayoutManager(new LinearLayoutManager(this));
        rvStations.setAdapter(adapter);

        final DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, 1);
        final Drawable verticalDivider = getResources().getDrawable(R.drawable.vertical_divider);
        dividerItemDecoration.setDrawable(verticalDivider);
        rvStations.addItemDecoration(dividerItemDecoration);

        // Pull-to-refresh calls presenter.onRefresh, which cancels pending loads and runs a full
        // update.
        containerRefresh.setOnRefreshListener(StationRefreshListener.create(presenter));
    }

    @Override
    public void showLoading() {
        containerRefresh.setRefreshing(true);
    }

    @Override
    public void showStations(final List<Station> stations, final Station lastChosenStation) {
        timber.log.Timber.d("onStationsReceived");
        // Clearing the search text fires the TextWatcher with "", which resets any active filter
        // so the new list is shown in full.
        searchView.setText("");
        tvNoData.setVisibility(View.GONE);
        adapter.setItems(stations);
        // May be null when no station is marked as chosen, in which case nothing is highlighted.
        adapter.setSelectedItem(lastChosenStation);
    }

    @Override
    public void showSelectedStation(final Station station) {
        // Setting the title here only matters until finish takes effect.
        tvToolbarTitle.setText(station.getName());

        final Intent intent = new Intent();
        // The calling activity reads the picked station from this key in onActivityResult.
        intent.putExtra("com.precisionweathersolutions.pws.station", station);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void hideLoading() {
        containerRefresh.setRefreshing(false);
    }

    @Override
    public void showEmptyState() {
        timber.log.Timber.d("showEmptyState");
        // Clears the selection, header text and items. Passing null to setItems leaves the
        // adapter's filter copy as an empty list.
        adapter.setSelectedItem(null);
        adapter.setHeaderText(null);
        adapter.setItems(null);
        tvToolbarTitle.setText(null);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView() {
        // Injection through the activity component fills the presenter and adapter.
        getComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the keyboard does not stay open over the previous screen.
        AndroidUtils.hideKeyboard(getCurrentFocus());
    }
}
