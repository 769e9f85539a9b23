/*
 * Lets the user edit a FilterState in a list and returns the result to the caller. createIntent
 * stores the state in the intent, and setupRecyclerView hands it to a ChartFilterAdapter. Both the
 * toolbar back button and system back put the adapter's current state under the same key with
 * RESULT_OK before closing, so leaving either way reports a result.
 */
package net.calbenia.pws.presentation.chart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.presentation.common.ActivityComponent;
import net.calbenia.pws.presentation.common.BaseActivity;

public class ChartFilterActivity extends BaseActivity<ActivityComponent> {
    /**
     * ChartActivity reads the result with this same literal, so changing it here breaks the round
     * trip.
     */
    private static final String EXTRA_FILTER = "com.precisionweathersolutions.pws.chart_filter";

    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_back) ImageButton btnToolbarBack;
    @BindView(R.id.rv_chart_filter) RecyclerView rvFilter;

    private ChartFilterAdapter adapter;

    public static Intent createIntent(Context context, FilterState filterState) {
        return new Intent(context, ChartFilterActivity.class)
                .putExtra(EXTRA_FILTER, filterState);
    }

    private void setupRecyclerView() {
        adapter = new ChartFilterAdapter(this);
        // When the extra is absent this is null, and the adapter receives it as is.
        FilterState filterState = getIntent().getParcelableExtra(EXTRA_FILTER);
        adapter.setFilterState(filterState);
        rvFilter.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvFilter.setLayoutManager(layoutManager);
        DividerItemDecoration dividerDecorator =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecorator.setDrawable(getResources().getDrawable(R.drawable.vertical_divider));
        rvFilter.addItemDecoration(dividerDecorator);
    }

    private void setupToolbar() {
        tvToolbarTitle.setText(R.string.text_parameters);
        btnToolbarBack.setImageResource(R.drawable.ic_chevron_left);
    }

    @Override
    protected void setupView() {
        getComponent().inject(this);
    }

    @OnClick(R.id.btn_toolbar_back) void onBackClick() {
        // Mirrors onBackPressed, so the toolbar arrow and system back report the same result.
        Intent filterIntent = new Intent();
        filterIntent.putExtra(EXTRA_FILTER, adapter.getFilterState());
        setResult(RESULT_OK, filterIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent filterIntent = new Intent();
        filterIntent.putExtra(EXTRA_FILTER, adapter.getFilterState());
        setResult(RESULT_OK, filterIntent);
        // The result is set before super.onBackPressed finishes the activity, so it is delivered
        // with RESULT_OK.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_filter);
        setupToolbar();
        // From here on adapter is non-null, which both back handlers rely on when they read its
        // state.
        setupRecyclerView();
    }
}
