/*
 * Shows a list from which the user picks one comparison operator for an alert. newInstance stores
 * the alert source in the arguments. onAttach requires the host context to implement
 * AlertItemView. initViews injects this fragment through its component, and onViewCreated then
 * fills the list and the toolbar. Taps on rows go through AlertItemListener to the presenter, and
 * showAlert relays a chosen comparison to the host.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import java.util.Arrays;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.loading.BaseFragment;

public class ChooseConditionFragment extends BaseFragment<ChooseConditionPresenter> implements AlertListView {
    /**
     * The Bundle key under which newInstance stores the alert source and setupTitle reads it back.
     */
    private static final String ARG_ALERT_TYPE = "arg_alert_type";

    /**
     * The host context, cast in onAttach; showAlert forwards each chosen comparison to it.
     */
    private AlertItemView listener;
    /**
     * This class never assigns it, yet setupList dereferences it at once, so it must already be
     * set when onViewCreated runs.
     */
    CompareOperatorAdapter adapter;
    @BindView(R.id.rv_value)
    RecyclerView rvConditions;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_back)
    ImageButton btnBack;

    public static ChooseConditionFragment newInstance(Alert.AlertSource alertType) {
        ChooseConditionFragment fragment = new ChooseConditionFragment();
        Bundle bundle = new Bundle();
        // Keeping the source in the arguments Bundle lets it survive when the framework re-creates
        // the fragment.
        bundle.putSerializable(ARG_ALERT_TYPE, alertType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_value;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that lacks the interface fails here, at attach time, rather than later on the
            // first selection.
            listener = (AlertItemView) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnConditionSelectedClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupList also sets the list header from the alert source, while setupToolbar sets only
        // the fixed toolbar text and the back icon.
        setupList();
        setupToolbar();
    }

    private void setupToolbar() {
        tvToolbarTitle.setText(R.string.text_select_condition);
        btnBack.setImageResource(R.drawable.ic_back);
    }

    private void setupList() {
        setupTitle();
        // Row taps are routed to the presenter through AlertItemListener, not handled directly by
        // this fragment.
        adapter.setOnItemClickListener(AlertItemListener.forPresenter(presenter));
        // The five operators always appear in this fixed order, from LESS to MORE, whatever the
        // alert source is.
        adapter.setItems(Arrays.asList(Alert.AlertComparison.LESS, Alert.AlertComparison.LESS_OR_EQUALS,
                Alert.AlertComparison.EQUALS, Alert.AlertComparison.MORE_OR_EQUALS, Alert.AlertComparison.MORE));

        rvConditions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvConditions.setAdapter(adapter);
        // Draws the vertical_divider drawable between rows in place of the platform's default
        // divider.
        android.support.v7.widget.DividerItemDecoration dividerItemDecoration =
                new android.support.v7.widget.DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.vertical_divider));
        rvConditions.addItemDecoration(dividerItemDecoration);
    }

    private void setupTitle() {
        // newInstance stores whatever source it was given, so a null or missing source gives null
        // here, and the switch then throws NullPointerException.
        Alert.AlertSource alertType = (Alert.AlertSource) getArguments().getSerializable(ARG_ALERT_TYPE);
        int title;
        switch (alertType) {
            case SOIL:
                title = R.string.text_tab_soil;
                break;
            case FORECAST:
                title = R.string.text_tab_forecast;
                break;
            // Every source other than SOIL and FORECAST falls back to the weather header.
            default:
                title = R.string.text_weather_header;
                break;
        }
        adapter.setTitle(title);
    }

    @Override
    public void showAlert(Alert.AlertComparison alertComparison) {
        // listener is only set in onAttach, so a call made before attachment would throw
        // NullPointerException.
        listener.showAlert(alertComparison);
    }

    @OnClick
    void onBackClick(){
        // Back navigation is handed to the activity, so the host decides what leaving this screen
        // does.
        getActivity().onBackPressed();
    }
}
