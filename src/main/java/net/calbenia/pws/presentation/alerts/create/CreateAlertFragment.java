/*
 * Drives a form screen for creating or editing a weather, forecast or soil alert. newInstance puts
 * the field list, station id, alert source and optional existing alert into the arguments. Choices
 * pile up in alertBuilder as the user taps. onDoneClick checks the value, copies the rest of the
 * widget state into the builder and passes the built alert to presenter.updateAlert. The host
 * activity must implement AlertFormView, which opens the parameter and condition choosers. When
 * the user returns from a chooser, onViewCreated shows the form again from the builder.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.calbenia.core.ui.util.AndroidUtils;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.units.DistanceUnit;
import net.calbenia.pws.presentation.common.loading.BaseFragment;
import net.calbenia.pws.presentation.common.format.DateFormatter;
import net.calbenia.pws.presentation.common.format.UnitFormatter;

public class CreateAlertFragment extends BaseFragment<EditAlertPresenter> implements CreateAlertView {

    /**
     * These argument keys are written together in newInstance. The station id is read only when
     * saving, and the source is read both in onViewCreated and in onChooseConditionClicked.
     */
    private static final String ARG_ALERT_FIELDS = "arg_alert_fields";
    private static final String ARG_STATION_ID = "arg_station_id";
    private static final String ARG_ALERT_TYPE = "arg_alert_type";
    private static final String ARG_ALERT = "arg_alert";

    @BindView(R.id.btn_toolbar_back)
    ImageButton btnBack;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_description)
    EditText edtDescription;
    @BindView(R.id.edt_value)
    EditText edtValue;
    @BindView(R.id.tv_parameter)
    TextView tvParameter;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_toolbar_subtitle)
    TextView tvCurrentWeatherUpdated;
    @BindView(R.id.sw_notifications_email)
    SwitchCompat swEmail;
    @BindView(R.id.sw_notifications_text_message)
    SwitchCompat swSms;
    @BindView(R.id.chb_notifications_conditions_checked)
    CheckBox chbEvery;
    @BindView(R.id.chb_notifications_daily)
    CheckBox chbDaily;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.tv_no_data)
    View tvNoData;
    @BindView(R.id.divider_forecast_range)
    View dividerForecast;
    @BindView(R.id.tv_forecast_range)
    TextView tvForecastRange;
    @BindView(R.id.rb_fixed)
    RadioButton rbFixed;
    @BindView(R.id.rb_ongoing)
    RadioButton rbOngoing;
    @BindView(R.id.tv_forecast_between)
    TextView tvForecastBetween;
    @BindView(R.id.tv_forecast_to)
    TextView tvForecastTo;
    @BindView(R.id.tv_forecast_between_header)
    TextView tvForecastBetweenHeader;
    @BindView(R.id.tv_forecast_to_header)
    TextView tvForecastToHeader;
    @BindView(R.id.container_forecast_range)
    View containerForecastRange;
    @BindView(R.id.tv_forecast_ongoing_range)
    TextView tvForecastOngoingRange;
    @BindView(R.id.tv_forecast_ongoing_range_header)
    TextView tvForecastOngoingRangeHeader;
    @BindView(R.id.tv_value_error)
    TextView tvValueError;
    @BindView(R.id.rb_metric)
    RadioButton rbMetric;
    @BindView(R.id.rb_imperial)
    RadioButton rbImperial;

    /**
     * Collects every choice across clicks and is built in onDoneClick, and in onViewCreated back
     * from a chooser. In edit mode copyFrom seeds it, so values the user never touches are carried
     * into the saved alert.
     */
    Alert.AlertBuilder alertBuilder = Alert.builder();

    /**
     * Null until the first onViewCreated, which uses that to tell a first display from a return.
     * bindAlert, initDefaults or onImperialClick later narrow it to one unit system, and that
     * narrowed list is what the parameter chooser gets.
     */
    private List<AlertField> alertFields;
    /**
     * Set in onAttach from the host context and used for every chooser request.
     */
    private AlertFormView listener;
    /**
     * Read from the arguments. It decides whether the forecast range views are shown, which
     * toolbar title appears and which source is saved.
     */
    private Alert.AlertSource alertType;
    /**
     * Null means create mode. The toolbar title, the delete button's visibility and the initial
     * defaults all depend on it.
     */
    private Alert alert;

    /**
     * The field list is copied into an ArrayList because the Bundle stores only ArrayList
     * parcelables. Pass a null alert to open the form in create mode.
     */
    public static CreateAlertFragment newInstance(List<AlertField> fields, String stationId,
                                                  Alert.AlertSource alertType, Alert alert) {
        CreateAlertFragment fragment = new CreateAlertFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ALERT_FIELDS, new ArrayList<>(fields));
        args.putString(ARG_STATION_ID, stationId);
        args.putSerializable(ARG_ALERT_TYPE, alertType);
        args.putParcelable(ARG_ALERT, alert);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_alert;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement AlertFormView, otherwise attaching fails with a
        // ClassCastException.
        try {
            listener = (AlertFormView) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnChooseValueClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        alertType = (Alert.AlertSource) getArguments().get(ARG_ALERT_TYPE);
        alert = getArguments().getParcelable(ARG_ALERT);
        // Back from a chooser the views are new, while alertBuilder still holds the choices made
        // so far: those are shown again, instead of the stored alert or the defaults.
        Alert shownAlert = alertFields == null ? alert : alertBuilder.build();
        // The list is reloaded from the arguments on every display, replacing any narrowed copy,
        // so the null check above must come first.
        alertFields = getArguments().getParcelableArrayList(ARG_ALERT_FIELDS);
        presenter.setFields(alertFields);
        // Defaults are written before the alert is copied and bound, so the stored or chosen
        // values overwrite them.
        initDefaults();
        // A null alert on first display means create mode. Otherwise the form shows that alert.
        if (shownAlert != null) {
            alertBuilder.copyFrom(shownAlert);
            bindAlert(shownAlert);
        }
        setupToolbar();
    }

    /**
     * Copies each alert value into the widgets. Repeat and period go through the click handlers,
     * so the checkboxes and the visible range views match the way a tap would set them.
     */
    private void bindAlert(Alert alert) {
        tvParameter.setText(alert.getFieldDisplayName());
        setCondition(alert.getComparison());
        edtValue.setText(alert.getCompareValue());
        edtDescription.setText(UnitFormatter.valueOrNotAvailable(getContext(), alert.getSummary()));
        swEmail.setChecked(alert.isSendEmail());
        swSms.setChecked(alert.isSendSms());

        // Any repeat other than DAILY, including null, shows the "every" option.
        if (alert.getRepeat() == Alert.AlertRepeat.DAILY) {
            onDailyClick();
        } else {
            onEveryClick();
        }

        // A period is shown only for forecast alerts. Other sources keep their range views hidden
        // by initDefaults.
        if (alertType == Alert.AlertSource.FORECAST) {
            if (alert.getPeriod() == Alert.AlertPeriod.RANGE) {
                // Calling onFixedClick does not check the radio button, so it is checked here
                // first.
                rbFixed.setChecked(true);
                onFixedClick();
                tvForecastBetween.setText(DateFormatter.formatDate(alert.getStart()));
                tvForecastTo.setText(DateFormatter.formatDate(alert.getEnd()));
            } else {
                // Runs the button's click handler, the same path as a user tap.
                onOngoingClick();
                // Only the text is set here. The builder already got the ongoing range through
                // copyFrom.
                tvForecastOngoingRange.setText(alert.getOngoingRange() + "");
            }
        }
        // The stored field id must match a known field, or getUnits fails. The picker list is
        // narrowed to that field's unit system.
        alertFields = presenter.filterFields(presenter.findFieldByName(alert.getFieldId()).getUnits());
        setParameter(presenter.findFieldByName(alert.getFieldId()));
    }

    private void initDefaults() {
        // alertFields must not be empty, and neither may the filtered list, because both are read
        // at index 0.
        if (TextUtils.isEmpty(tvParameter.getText()) && alert == null) {
            // Default unit system follows the distance unit of the first field's configuration
            AlertField.AlertFieldUnits units;
            if (alertFields.get(0).getConfiguration().getDistanceUnit() == DistanceUnit.KM) {
                units = AlertField.AlertFieldUnits.METRIC;
            } else {
                units = AlertField.AlertFieldUnits.IMPERIAL;
            }
            alertFields = presenter.filterFields(units);
            // The first field of the filtered list becomes the parameter. For example, KM picks
            // METRIC, and the first metric field is selected and its units radio is checked.
            setParameter(presenter.filterFields(units).get(0));
        }
        if (TextUtils.isEmpty(tvCondition.getText())) {
            setCondition(Alert.AlertComparison.LESS);
            // Neither repeat box is checked at this point. If the user saves without tapping one,
            // onDoneClick sees chbDaily unchecked and saves EVERY.
            chbEvery.setChecked(false);
        }

        // Forecast alerts start with both dates set to today and an ongoing range of 1. For an
        // existing alert, bindAlert replaces these values.
        if (alertType == Alert.AlertSource.FORECAST) {
            tvForecastBetween.setText(DateFormatter.formatDate(Calendar.getInstance()));
            tvForecastTo.setText(DateFormatter.formatDate(Calendar.getInstance()));
            // Both dates hold the current moment, including the time of day.
            alertBuilder.setEnd(Calendar.getInstance());
            alertBuilder.setStart(Calendar.getInstance());
            // Only create mode defaults to ongoing. In edit mode bindAlert picks the period view.
            if (alert == null) {
                onOngoingClick();
            }
            // This also runs when returning from a chooser and in edit mode. The copyFrom call
            // that follows in onViewCreated then runs on the earlier choices.
            setOngoingRange(1);
        } else {
            // Non-forecast alerts have no date range or ongoing range, so every range view is
            // hidden.
            dividerForecast.setVisibility(View.GONE);
            tvForecastRange.setVisibility(View.GONE);
            containerForecastRange.setVisibility(View.GONE);
            tvForecastBetween.setVisibility(View.GONE);
            tvForecastTo.setVisibility(View.GONE);
            tvForecastBetweenHeader.setVisibility(View.GONE);
            tvForecastToHeader.setVisibility(View.GONE);
            tvForecastOngoingRange.setVisibility(View.GONE);
            tvForecastOngoingRangeHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The title is chosen from mode and source. A source outside the three cases leaves the title
     * unchanged. Delete is offered only when an existing alert was passed.
     */
    private void setupToolbar() {
        if (alert == null) {
            switch (alertType) {
                case WEATHER:
                    tvToolbarTitle.setText(R.string.text_new_current_alert);
                    break;
                case FORECAST:
                    tvToolbarTitle.setText(R.string.text_new_forecast_alert);
                    break;
                case SOIL:
                    tvToolbarTitle.setText(R.string.text_new_soil_alert);
                    break;
                default:
                    break;
            }
        } else {
            switch (alertType) {
                case WEATHER:
                    tvToolbarTitle.setText(R.string.text_edit_current_alert);
                    break;
                case FORECAST:
                    tvToolbarTitle.setText(R.string.text_edit_forecast_alert);
                    break;
                case SOIL:
                    tvToolbarTitle.setText(R.string.text_edit_soil_alert);
                    break;
                default:
                    break;
            }
        }
        tvCurrentWeatherUpdated.setVisibility(View.GONE);
        btnBack.setImageResource(R.drawable.ic_back);
        btnDone.setVisibility(View.VISIBLE);
        btnDelete.setVisibility((alert == null ? View.GONE : View.VISIBLE));
    }

    /**
     * Writes the comparison to the builder and shows its label. A null condition throws in the
     * switch, so callers must pass a value.
     */
    public void setCondition(Alert.AlertComparison condition) {
        alertBuilder.setComparison(condition);
        String conditionString = "";
        switch (condition) {
            case MORE:
                conditionString = getString(R.string.text_compare_more);
                break;
            case MORE_OR_EQUALS:
                conditionString = getString(R.string.text_compare_more_or_equals);
                break;
            case EQUALS:
                conditionString = getString(R.string.text_compare_equals);
                break;
            case LESS_OR_EQUALS:
                conditionString = getString(R.string.text_compare_less_or_equals);
                break;
            case LESS:
                conditionString = getString(R.string.text_compare_less);
                break;
        }
        tvCondition.setText(conditionString);
    }

    /**
     * The builder stores the field's name as the field id. The label is the title, a space, and
     * the format wrapped by template_brackets when a format exists. With no format, the trailing
     * space stays.
     */
    public void setParameter(AlertField parameter) {
        alertBuilder.setFieldId(parameter.getName());
        tvParameter.setText(parameter.getTitle() + " " + (TextUtils.isEmpty(parameter.getFormat()) ? "" :
                getString(R.string.template_brackets, parameter.getFormat())));
        presenter.setSelectedField(parameter);
        // Fields without units leave the units radio buttons as they were.
        if (parameter.getUnits() != null)
            switch (parameter.getUnits()) {
                case IMPERIAL:
                    rbImperial.setChecked(true);
                    break;
                case METRIC:
                    rbMetric.setChecked(true);
                    break;
            }
    }


    @Override
    public void onAlertSaved() {
        // A successful save leaves the screen the same way the back button does, hiding the
        // keyboard first.
        onBackClick();
    }

    /**
     * The same number is stored as the ongoing range and shown as text. For example, 1 shows "1".
     */
    public void setOngoingRange(int limit) {
        alertBuilder.setOngoingRange(limit);
        tvForecastOngoingRange.setText(limit + "");
    }

    @SuppressWarnings("unused")
    @OnClick
    void onBackClick() {
        AndroidUtils.hideKeyboard(getActivity().getCurrentFocus());
        getActivity().onBackPressed();
    }


    @OnClick
    public void onChooseConditionClicked() {
        // The source comes from the arguments, which is the same value held in alertType.
        listener.showAlertType((Alert.AlertSource) getArguments().get(ARG_ALERT_TYPE));
    }

    @OnClick
    public void onChooseParameterClicked() {
        // Passes the narrowed list, so the chooser offers only fields of the current unit system.
        listener.showAlertFields(alertFields);
    }

    @OnClick
    public void onChooseRangeClicked() {
        listener.hideLoading();
    }

    @SuppressWarnings("unused")
    @OnClick
    void onDailyClick() {
        chbDaily.setChecked(true);
        chbEvery.setChecked(false);
    }

    @SuppressWarnings("unused")
    @OnClick
    void onDeleteClicked() {
        // The delete button is visible only in edit mode, so alert is the stored one here.
        presenter.deleteAlert(alert);
    }

    @SuppressWarnings("unused")
    @OnClick
    void onDoneClick() {
        boolean everythingFine = true;


        // Only the value is validated. If it is empty or not a number, the error shows and nothing
        // is saved. INVISIBLE keeps the error's layout space when hidden.
        if (!edtValue.getText().toString().matches("[-+]?(\\d+[.,]?\\d*|[.,]\\d+)")) {
            everythingFine = false;
        }
        tvValueError.setVisibility(everythingFine ? View.INVISIBLE : View.VISIBLE);

        if (everythingFine) {
            alertBuilder.setCompareValue(edtValue.getText().toString());
            // Every saved alert is marked enabled, whatever state it had before.
            alertBuilder.setEnabled(true);
            alertBuilder.setSource(alertType);
            alertBuilder.setStationId(getArguments().getString(ARG_STATION_ID));
            alertBuilder.setSendEmail(swEmail.isChecked());
            alertBuilder.setSendSms(swSms.isChecked());
            alertBuilder.setSummary(edtDescription.getText().toString());
            // The period is written only for forecast alerts. It is read from the radio button, so
            // it wins over what the click handlers put in the builder.
            if (alertType == Alert.AlertSource.FORECAST) {
                alertBuilder.setPeriod(rbFixed.isChecked() ? Alert.AlertPeriod.RANGE : Alert.AlertPeriod.ONGOING);
            }
            // Only the daily box is checked. Any other state, including neither box checked, saves
            // EVERY.
            alertBuilder.setRepeat(chbDaily.isChecked() ? Alert.AlertRepeat.DAILY : Alert.AlertRepeat.EVERY);
            AndroidUtils.hideKeyboard(getActivity().getCurrentFocus());
            // The same presenter call handles both a new alert and an edit.
            presenter.updateAlert(alertBuilder.build());
        }
    }

    @SuppressWarnings("unused")
    @OnClick
    void onEveryClick() {
        chbEvery.setChecked(true);
        chbDaily.setChecked(false);
    }

    @SuppressWarnings("unused")
    @OnClick
    void onFixedClick() {
        // Stores the period right away, so a return from a chooser shows the same range views
        // again.
        alertBuilder.setPeriod(Alert.AlertPeriod.RANGE);
        tvForecastBetween.setVisibility(View.VISIBLE);
        tvForecastTo.setVisibility(View.VISIBLE);
        tvForecastBetweenHeader.setVisibility(View.VISIBLE);
        tvForecastToHeader.setVisibility(View.VISIBLE);
        tvForecastOngoingRange.setVisibility(View.GONE);
        tvForecastOngoingRangeHeader.setVisibility(View.GONE);
    }

    @OnClick
    public void onForecastBetweenClicked() {
        // The picker always opens on today rather than on the start date already chosen.
        Calendar date = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                R.style.DatePickerTheme,
                this::onStartDateSet, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @OnClick
    public void onForecastToClicked() {
        // Like the start picker, this opens on today whatever end date is shown.
        Calendar date = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                R.style.DatePickerTheme,
                this::onEndDateSet, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @SuppressWarnings("unused")
    @OnClick
    void onImperialClick() {
        // The radio button is read after the tap. Checked imperial narrows the list to imperial
        // fields, otherwise metric. The field that findAlternativeField returns then becomes the
        // parameter and updates the builder and label.
        alertFields = presenter.filterFields(
                rbImperial.isChecked() ? AlertField.AlertFieldUnits.IMPERIAL : AlertField.AlertFieldUnits.METRIC);
        setParameter(presenter.findAlternativeField());
    }

    @SuppressWarnings("unused")
    @OnClick
    void onOngoingClick() {
        // Hides the fixed-date views and shows the ongoing range. Dates already in the builder are
        // kept.
        alertBuilder.setPeriod(Alert.AlertPeriod.ONGOING);
        tvForecastBetween.setVisibility(View.GONE);
        tvForecastTo.setVisibility(View.GONE);
        tvForecastBetweenHeader.setVisibility(View.GONE);
        tvForecastToHeader.setVisibility(View.GONE);
        tvForecastOngoingRange.setVisibility(View.VISIBLE);
        tvForecastOngoingRangeHeader.setVisibility(View.VISIBLE);
    }

    // Date picker callback for the end of the fixed forecast range
    private void onEndDateSet(DatePicker view,
                              int year, int month, int dayOfMonth) {
        // Starts from the current moment, so the saved date keeps today's time of day. The month
        // is zero-based, the same way both DatePicker and Calendar count it.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, dayOfMonth);

        tvForecastTo.setText(DateFormatter.formatDate(date));
        alertBuilder.setEnd(date);
    }

    // Date picker callback for the start of the fixed forecast range
    private void onStartDateSet(DatePicker view,
                                int year, int month, int dayOfMonth) {
        // The same steps as the end callback, but the result goes to the start date and its label.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, dayOfMonth);

        tvForecastBetween.setText(DateFormatter.formatDate(date));
        alertBuilder.setStart(date);
    }
}
