/*
 * Shows a list from which the user picks an ongoing forecast range between one and six. The
 * arguments Bundle is empty, so the screen needs no input. onAttach requires the host context to
 * implement IntSelectionListener. initViews injects this fragment through its component, and
 * onViewCreated fills the list and then the toolbar. Taps go through IntegerItemListener to the
 * presenter, and showSelectedValue passes a picked number on to the host.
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
import java.util.List;

import net.calbenia.pws.presentation.common.loading.BaseFragment;

public class ChooseForecastOngoingRangeFragment extends BaseFragment<IntSelectionPresenter> implements IntSelectionView {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws, but set() would change the
     * values seen by every instance.
     */
    public static final List<Integer> rangeValues = Arrays.asList(1, 2, 3, 4, 5, 6);

    /**
     * The host context, cast in onAttach; showSelectedValue forwards each picked number to it.
     */
    private IntSelectionListener listener;
    /**
     * This class never assigns it, yet setupList dereferences it at once, so it must already be
     * set when onViewCreated runs.
     */
    IntegerAdapter adapter;
    @BindView(R.id.rv_value)
    RecyclerView rvConditions;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_back)
    ImageButton btnBack;

    public static ChooseForecastOngoingRangeFragment newInstance() {
        ChooseForecastOngoingRangeFragment fragment = new ChooseForecastOngoingRangeFragment();
        // An empty Bundle is still set, so getArguments() is not null for this fragment.
        fragment.setArguments(new Bundle());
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
            // A host that lacks IntSelectionListener fails here, at attach time, rather than on
            // the first tap.
            listener = (IntSelectionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnRangeSelectedClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        // Despite its name, setupTitle sets the toolbar text and the back icon; the list header
        // comes from setupList.
        setupTitle();
    }

    private void setupTitle() {
        tvToolbarTitle.setText(R.string.text_select_forecast_range);
        btnBack.setImageResource(R.drawable.ic_back);
    }

    private void setupList() {
        // The header is fixed here, unlike the other choose screens, which take it from an alert
        // source.
        adapter.setTitle(R.string.text_ongoing_range);
        adapter.setOnItemClickListener(IntegerItemListener.forPresenter(presenter));
        // The shared static list is passed as it is, so the same six values are offered each time.
        adapter.setItems(rangeValues);

        rvConditions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvConditions.setAdapter(adapter);
        android.support.v7.widget.DividerItemDecoration dividerItemDecoration =
                new android.support.v7.widget.DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.vertical_divider));
        rvConditions.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void showSelectedValue(int value) {
        // listener is only set in onAttach, so a call made before attachment would throw
        // NullPointerException.
        listener.showValue(value);
    }

    @OnClick
    void onBackClick(){
        getActivity().onBackPressed();
    }
}
