/*
 * Shows the alerts that have fired and lets the user acknowledge one by swiping it away; an ad
 * appears as the last list row, and as a standalone image when there are no alerts. The presenter
 * loads when the view is created, on pull-to-refresh, and by polling between onResume and onPause,
 * and it answers through showAlerts and showTriggeredAlert. The host activity must implement
 * AlertsRefreshable, whose refresh the toolbar filter button calls. The adapter is created here
 * rather than injected.
 */
package net.calbenia.pws.presentation.alerts;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.precisionweathersolutions.pws.R;

import java.util.Collections;
import java.util.List;

import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.loading.BaseFragment;

public class TriggeredAlertsFragment extends BaseFragment<TriggeredAlertsPresenter> implements TriggeredAlertsView {

    @BindView(R.id.container_refresh)
    SwipeRefreshLayout containerRefresh;

    @BindView(R.id.btn_toolbar_back)
    ImageButton btnToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_filter)
    ImageButton btnToolbarFilter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.imv_ad)
    SimpleDraweeView imvAd;

    /**
     * Created in setupRecyclerView, so any view callback that arrives before onViewCreated would
     * find it null.
     */
    private TriggeredAlertsAdapter alertsAdapter;

    private AlertsRefreshable listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_triggered_alerts;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    public void showLoading() {
        containerRefresh.setRefreshing(true);
    }

    private void setupRecyclerView() {
        alertsAdapter = new TriggeredAlertsAdapter(getContext());
        recyclerView.setAdapter(alertsAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = getResources().getDrawable(R.drawable.vertical_divider);
        divider.setDrawable(verticalDivider);
        recyclerView.addItemDecoration(divider);

        // No drag flags are given and onMove returns false, so rows can only be swiped, left or
        // right.
        ItemTouchHelper.SimpleCallback itemTouchCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder,
                                    int direction) {
                // The tag was set in onBindViewHolder; the ad row never gets here because
                // getSwipeDirs blocks it.
                Alert alert = (Alert) viewHolder.itemView.getTag();
                // Acknowledgement goes to the presenter before the row is removed locally; the
                // list is not reloaded.
                presenter.acknowledgeAlert(alert);

                int position = viewHolder.getAdapterPosition();
                alertsAdapter.removeItem(position);
                // No alert row is left, only the ad row if there is an ad
                if (alertsAdapter.getItemCount() == (alertsAdapter.ad != null ? 1 : 0)) {
                    showAlerts(Collections.emptyList());
                }
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Returning 0 keeps the ad row from being swiped, since it carries no alert tag.
                if (viewHolder instanceof TriggeredAlertsAdapter.AdHolder) {
                    return 0;
                } else {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
            }
        };

        ItemTouchHelper helper = new ItemTouchHelper(itemTouchCallback);
        helper.attachToRecyclerView(recyclerView);
    }

    private void setupToolbar() {
        // INVISIBLE rather than GONE keeps the back button's space, so the title keeps its place.
        btnToolbarBack.setVisibility(View.INVISIBLE);
        tvToolbarTitle.setText(R.string.text_alerts_header);
        btnToolbarFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (AlertsRefreshable) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnAlertsManagementClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar and list are set up before the first load so results have an adapter to land
        // in.
        setupToolbar();
        setupRecyclerView();
        containerRefresh.setOnRefreshListener(() -> presenter.loadTriggeredAlerts());
        presenter.loadTriggeredAlerts();
    }

    @Override
    public void showAlerts(List<Alert> alerts) {
        if (alerts.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            imvAd.setVisibility(View.GONE);
            alertsAdapter.setItems(alerts);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            imvAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTriggeredAlert(ImageLinks data) {
        alertsAdapter.setAd(data);
        if (data != null) {
            Uri imageUri = data.getBestImageUri();
            if (imageUri != null) {
                imvAd.setImageURI(imageUri);
            }
            // Opens the ad link in an external viewer
            imvAd.setOnClickListener(view -> {
                Uri linkUri = data.getLinkUri();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, linkUri));
                } catch (Exception ex) {
                    timber.log.Timber.e(ex);
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        containerRefresh.setRefreshing(false);
    }

    @Override
    public void hideProgress() {

    }

    @OnClick(R.id.btn_toolbar_filter)
    public void onClick() {
        listener.refresh();
    }

    /**
     * Polling starts after the superclass call. onPause() stops it, so the two must stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopPolling();
    }
}
