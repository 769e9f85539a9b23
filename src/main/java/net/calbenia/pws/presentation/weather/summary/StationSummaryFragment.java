/*
 * Shows one weather station's current readings and its daily highs and lows, acting as the view
 * side of a presenter pairing. The presenter is injected in initViews. It is asked for a first
 * refresh once the view exists, is called again on each swipe through SummaryRefreshListener, and
 * runs auto refresh between onResume and onPause. Through the StationSummaryView methods,
 * showLoading and hideLoading drive the swipe spinner, showSummary fills every field from one
 * StationSettings, and showNoData or showEmptyMessage swap the weather container for the no-data
 * view. StationSummaryFragment_ViewBinding assigns the view fields, and each private bind helper
 * fills one measurement group.
 */
package net.calbenia.pws.presentation.weather.summary;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.presentation.common.loading.BaseFragment;
import net.calbenia.pws.presentation.common.format.DateFormatter;
import net.calbenia.pws.presentation.common.format.UnitFormatter;

/**
 * The presenter field is inherited rather than declared here; the generic argument fixes its type
 * as WeatherSummaryPresenter.
 */
public class StationSummaryFragment extends BaseFragment<WeatherSummaryPresenter> implements StationSummaryView {

    /**
     * Screen-state views: containerRefresh owns the spinner, and tvNoData is shown in place of
     * containerWeather when there is nothing to display.
     */
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.container_refresh) SwipeRefreshLayout containerRefresh;
    @BindView(R.id.tv_no_data) View tvNoData;
    @BindView(R.id.btn_toolbar_back) ImageButton btnBack;

    /**
     * This field is bound to the toolbar subtitle id, so the last-updated time appears in the
     * toolbar rather than in the weather container.
     */
    @BindView(R.id.tv_toolbar_subtitle) TextView tvCurrentWeatherUpdated;
    /**
     * From here to the rain fields, each measurement group has a current value, a high and a low
     * value, and the times of the high and the low.
     */
    @BindView(R.id.tv_current_temperature) TextView tvCurrentTemperature;
    @BindView(R.id.tv_temperature_high_time) TextView tvTemperatureHighTime;
    @BindView(R.id.tv_temperature_low_time) TextView tvTemperatureLowTime;
    @BindView(R.id.tv_temperature_value_high) TextView tvTemperatureHighValue;
    @BindView(R.id.tv_temperature_value_low) TextView tvTemperatureLowValue;
    @BindView(R.id.tv_current_heat_index) TextView tvCurrentHeatIndex;
    @BindView(R.id.tv_heat_index_high_time) TextView tvHeatIndexHighTime;
    @BindView(R.id.tv_heat_index_low_time) TextView tvHeatIndexLowTime;
    @BindView(R.id.tv_heat_index_value_high) TextView tvHeatIndexHighValue;
    @BindView(R.id.tv_heat_index_value_low) TextView tvHeatIndexLowValue;
    @BindView(R.id.tv_current_wind_chill) TextView tvCurrentWindChill;
    @BindView(R.id.tv_wind_chill_high_time) TextView tvWindChillHighTime;
    @BindView(R.id.tv_wind_chill_low_time) TextView tvWindChillLowTime;
    @BindView(R.id.tv_wind_chill_value_high) TextView tvWindChillHighValue;
    @BindView(R.id.tv_wind_chill_value_low) TextView tvWindChillLowValue;
    @BindView(R.id.tv_current_dew_point) TextView tvCurrentDewPoint;
    @BindView(R.id.tv_dew_point_high_time) TextView tvDewPointHighTime;
    @BindView(R.id.tv_dew_point_low_time) TextView tvDewPointLowTime;
    @BindView(R.id.tv_dew_point_value_high) TextView tvDewPointHighValue;
    @BindView(R.id.tv_dew_point_value_low) TextView tvDewPointLowValue;
    @BindView(R.id.tv_current_humidity) TextView tvCurrentHumidity;
    @BindView(R.id.tv_humidity_high_time) TextView tvHumidityHighTime;
    @BindView(R.id.tv_humidity_low_time) TextView tvHumidityLowTime;
    @BindView(R.id.tv_humidity_value_high) TextView tvHumidityHighValue;
    @BindView(R.id.tv_humidity_value_low) TextView tvHumidityLowValue;
    @BindView(R.id.tv_current_pressure) TextView tvCurrentPressure;
    @BindView(R.id.tv_pressure_tendency) TextView tvPressureTendency;
    @BindView(R.id.tv_pressure_high_time) TextView tvPressureHighTime;
    @BindView(R.id.tv_pressure_low_time) TextView tvPressureLowTime;
    @BindView(R.id.tv_pressure_value_high) TextView tvPressureHighValue;
    @BindView(R.id.tv_pressure_value_low) TextView tvPressureLowValue;
    @BindView(R.id.tv_rain_year) TextView tvRainYear;
    @BindView(R.id.tv_rain_day) TextView tvRainDay;
    @BindView(R.id.tv_rain_month) TextView tvRainMonth;
    @BindView(R.id.tv_rain_hour) TextView tvRainHour;
    @BindView(R.id.tv_wind_average) TextView tvWindAverage;
    /**
     * Receives the ten-minute gust speed in bindWind.
     */
    @BindView(R.id.tv_wind_dust) TextView tvWindDust;
    @BindView(R.id.container_weather) ViewGroup containerWeather;

    /**
     * Takes no arguments, so no argument Bundle is attached to the fragment.
     */
    public static StationSummaryFragment newInstance() {
        return new StationSummaryFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_summary;
    }

    @Override
    public void initViews() {
        // Injection assigns the presenter through StationSummaryFragment_MembersInjector; it must
        // happen before onViewCreated, onResume or onPause, which all dereference the presenter.
        getComponent().inject(this);
    }

    @Override
    public void showLoading() {
        // Turns the spinner on from code, for loads that did not start with a swipe.
        containerRefresh.setRefreshing(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // The first load is requested here, before the swipe listener is attached, so it does not
        // depend on user input.
        presenter.refreshWeather();
        // From now on each pull-down gesture calls presenter.start() through the listener.
        containerRefresh.setOnRefreshListener(SummaryRefreshListener.create(presenter));
    }

    @Override
    public void showSummary(StationSettings station) {
        containerWeather.setVisibility(View.VISIBLE);
        // Builds one formatter per call from the station's own units, so every field in this pass
        // uses the same unit system, and a unit change between calls is picked up on the next
        // summary.
        UnitFormatter formatter = new UnitFormatter(getContext(), station.getUnits());

        String updatedText = DateFormatter.formatIssuedTime(getContext(), station.getLastUpdated());
        tvCurrentWeatherUpdated.setText(updatedText);
        // The subtitle becomes visible only once a summary has been shown.
        tvCurrentWeatherUpdated.setVisibility(View.VISIBLE);

        bindTemperature(station, formatter);
        bindHeatIndex(station, formatter);
        bindWindChill(station, formatter);
        bindDewPoint(station, formatter);
        bindHumidity(station, formatter);
        bindPressure(station, formatter);
        bindRain(station, formatter);
        bindWind(station, formatter);
        // Hiding the no-data view last undoes a previous showNoData or showEmptyMessage, and the
        // container was made visible at the top.
        tvNoData.setVisibility(View.GONE);

    }

    @Override
    public void hideLoading() {
        // This is also needed after a swipe, because SwipeRefreshLayout turns its indicator on by
        // itself on a swipe and leaves it on until it is told to stop.
        containerRefresh.setRefreshing(false);
    }

    @Override
    public void showNoData() {
        // Only the two visibilities change; the subtitle and the values from an earlier summary
        // stay in their views, hidden with the container.
        containerWeather.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        // Has the same effect as showNoData: the weather container is hidden and tvNoData is
        // shown.
        containerWeather.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_toolbar_back) void onBackClick() {
        // Hands the click to the host activity's own back handling.
        getActivity().onBackPressed();
    }

    /**
     * Auto refresh starts after the superclass call here and stops in onPause(). Keep the two paired so
     * every start is matched by a stop.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.startAutoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause(); this is the stop that matches the start in onResume.
        presenter.stopAutoRefresh();
    }

    private void setupToolbar() {
        // The title and back icon are fixed resources, set once per view creation.
        tvToolbarTitle.setText(R.string.text_station_summary_header);
        btnBack.setImageResource(R.drawable.ic_back);
    }

    /**
     * Each bind helper sets the current value with the group's formatter, formats the high and low
     * times with DateFormatter, and wraps the high and low values in the shared high and low
     * string templates.
     */
    private void bindTemperature(StationSettings station, UnitFormatter formatter) {
        tvCurrentTemperature.setText(formatter.formatTemperature(station.getTemperature()));
        tvTemperatureHighTime.setText(DateFormatter.formatTime(getContext(), station.getTempHighTime()));
        tvTemperatureLowTime.setText(DateFormatter.formatTime(getContext(), station.getTempLowTime()));
        // The template resource supplies the surrounding text, and the formatted temperature is
        // its only argument.
        tvTemperatureHighValue.setText(getString(R.string.template_high_value,
                formatter.formatTemperature(station.getTempHigh())));
        tvTemperatureLowValue.setText(getString(R.string.template_low_value,
                formatter.formatTemperature(station.getTempLow())));
    }

    private void bindHeatIndex(StationSettings station, UnitFormatter formatter) {
        // Heat index uses formatTemperature, so it is shown in the same unit as the air
        // temperature.
        tvCurrentHeatIndex.setText(formatter.formatTemperature(station.getHeatIndex()));
        tvHeatIndexHighTime.setText(DateFormatter.formatTime(getContext(), station.getHeatIndexHighTime()));
        tvHeatIndexLowTime.setText(DateFormatter.formatTime(getContext(), station.getHeatIndexLowTime()));
        tvHeatIndexHighValue.setText(getString(R.string.template_high_value,
                formatter.formatTemperature(station.getHeatIndexHigh())));
        tvHeatIndexLowValue.setText(getString(R.string.template_low_value,
                formatter.formatTemperature(station.getHeatIndexLow())));
    }

    private void bindWindChill(StationSettings station, UnitFormatter formatter) {
        // Wind chill is also formatted as a temperature, in the station's temperature unit.
        tvCurrentWindChill.setText(formatter.formatTemperature(station.getWindChill()));
        tvWindChillHighTime.setText(DateFormatter.formatTime(getContext(), station.getWindChillHighTime()));
        tvWindChillLowTime.setText(DateFormatter.formatTime(getContext(), station.getWindChillLowTime()));
        tvWindChillHighValue.setText(getString(R.string.template_high_value,
                formatter.formatTemperature(station.getWindChillHigh())));
        tvWindChillLowValue.setText(getString(R.string.template_low_value,
                formatter.formatTemperature(station.getWindChillLow())));
    }

    private void bindDewPoint(StationSettings station, UnitFormatter formatter) {
        // Dew point is a temperature too, so formatTemperature is used here as well.
        tvCurrentDewPoint.setText(formatter.formatTemperature(station.getDewPoint()));
        tvDewPointHighTime.setText(
                DateFormatter.formatTime(getContext(), station.getDewPointHighTime()));
        tvDewPointLowTime.setText(DateFormatter.formatTime(getContext(), station.getDewPointLowTime()));
        tvDewPointHighValue.setText(getString(R.string.template_high_value,
                formatter.formatTemperature(station.getDewPointHigh())));
        tvDewPointLowValue.setText(getString(R.string.template_low_value,
                formatter.formatTemperature(station.getDewPointLow())));
    }

    private void bindHumidity(StationSettings station, UnitFormatter formatter) {
        // All three humidity values go through formatPercent rather than a temperature formatter.
        tvCurrentHumidity.setText(formatter.formatPercent(station.getHumidity()));
        tvHumidityHighTime.setText(DateFormatter.formatTime(getContext(), station.getHumidityHighTime()));
        tvHumidityLowTime.setText(DateFormatter.formatTime(getContext(), station.getHumidityLowTime()));
        tvHumidityHighValue.setText(getString(R.string.template_high_value,
                formatter.formatPercent(station.getHumidityHigh())));
        tvHumidityLowValue.setText(getString(R.string.template_low_value,
                formatter.formatPercent(station.getHumidityLow())));
    }

    private void bindPressure(StationSettings station, UnitFormatter formatter) {
        // A literal comma is appended after the formatted pressure, and the tendency is written
        // into its own view on the next line.
        tvCurrentPressure.setText(formatter.formatPressure(station.getPressure()) + ",");
        // The tendency goes through formatPlain, so it gets no pressure unit.
        tvPressureTendency.setText(formatter.formatPlain(station.getPressureTendency()));
        tvPressureHighTime.setText(DateFormatter.formatTime(getContext(), station.getPressureHighTime()));
        tvPressureLowTime.setText(DateFormatter.formatTime(getContext(), station.getPressureLowTime()));
        tvPressureHighValue.setText(getString(R.string.template_high_value,
                formatter.formatPressure(station.getPressureHigh())));
        tvPressureLowValue.setText(getString(R.string.template_low_value,
                formatter.formatPressure(station.getPressureLow())));
    }

    private void bindRain(StationSettings station, UnitFormatter formatter) {
        // Rain shows only totals and a rate, with no high or low and no times.
        tvRainDay.setText(formatter.formatPrecipitation(station.getRainDay()));
        // The hour view shows the station's rain rate value.
        tvRainHour.setText(formatter.formatPrecipitation(station.getRainRate()));
        tvRainMonth.setText(formatter.formatPrecipitation(station.getRainMonth()));
        tvRainYear.setText(formatter.formatPrecipitation(station.getRainYear()));
    }

    private void bindWind(StationSettings station, UnitFormatter formatter) {
        // Both wind values are ten-minute figures formatted with the station's speed unit.
        tvWindAverage.setText(formatter.formatSpeed(station.getWindTenMinAvg()));
        tvWindDust.setText(formatter.formatSpeed(station.getWindTenMinGust()));
    }
}
