/*
 * Shows a list from which the user picks one alert field. newInstance copies the given fields into
 * the arguments. onAttach requires the host context to implement AlertFieldListener. initViews
 * injects this fragment through its component, and onViewCreated fills the list and then the
 * toolbar. Taps go through AlertFieldClickListener to the presenter, and showAlertField forwards a
 * chosen field to the host.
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

import java.util.ArrayList;
import java.util.List;

import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.presentation.common.loading.BaseFragment;

public class ChooseParameterFragment extends BaseFragment<ChooseParameterPresenter> implements AlertFieldView {
    /**
     * The Bundle key under which newInstance stores the fields and setupList reads them back.
     */
    private static final String ARG_ALERT_FIELDS = "arg_alert_fields";

    /**
     * The host context, cast in onAttach; showAlertField forwards each chosen field to it.
     */
    private AlertFieldListener listener;

    /**
     * This class never assigns it, yet setupList dereferences it at once, so it must already be
     * set when onViewCreated runs.
     */
    AlertFieldAdapter adapter;
    @BindView(R.id.rv_value)
    RecyclerView rvConditions;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_back)
    ImageButton btnBack;

    public static ChooseParameterFragment newInstance(List<AlertField> fields) {
        ChooseParameterFragment fragment = new ChooseParameterFragment();
        Bundle bundle = new Bundle();
        // putParcelableArrayList takes only an ArrayList, so the fields are copied; a null list
        // throws NullPointerException in the copy.
        bundle.putParcelableArrayList(ARG_ALERT_FIELDS, new ArrayList<>(fields));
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
            // A host that lacks AlertFieldListener fails here, at attach time, rather than on the
            // first selection.
            listener = (AlertFieldListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnConditionSelectedClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        setupToolbar();
    }

    private void setupToolbar() {
        tvToolbarTitle.setText(R.string.text_select_parameter);
        btnBack.setImageResource(R.drawable.ic_back);
    }

    private void setupList() {
        // Row taps go to the presenter through AlertFieldClickListener.
        adapter.setOnItemClickListener(AlertFieldClickListener.create(presenter));
        // Reads back the list that newInstance copied into the arguments.
        ArrayList<AlertField> fields = getArguments().getParcelableArrayList(ARG_ALERT_FIELDS);
        adapter.setItems(fields);
        // setupTitle reads fields.get(0), so an empty list throws IndexOutOfBoundsException here.
        setupTitle(fields);

        rvConditions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvConditions.setAdapter(adapter);
        android.support.v7.widget.DividerItemDecoration dividerItemDecoration =
                new android.support.v7.widget.DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.vertical_divider));
        rvConditions.addItemDecoration(dividerItemDecoration);
    }

    // The header title follows the source of the first field
    private void setupTitle(List<AlertField> fields) {
        int title;
        switch (fields.get(0).getSource()) {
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
    public void showAlertField(AlertField alertField) {
        // listener is only set in onAttach, so a call made before attachment would throw
        // NullPointerException.
        listener.showField(alertField);
    }

    @OnClick
    void onBackClick(){
        getActivity().onBackPressed();
    }
}
