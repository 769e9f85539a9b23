/*
 * Shows one hourly forecast as a combined chart with several value axes, inside a swipe-to-refresh
 * container, with a toolbar that opens the filter screen. showForecast stores the forecast, builds
 * a ChartHandler and then configures toolbar and chart, so everything that reads forecast or
 * handler depends on it having run. The chart's slider reports index changes to the handler.
 * Filter edits return through onActivityResult, go to the presenter, and are applied to the
 * handler along with the slider's current index. The presenter's loading state drives the refresh
 * spinner.
 */
package net.calbenia.pws.presentation.chart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.presentation.common.format.AxisFormatters;
import net.calbenia.pws.presentation.common.format.DateFormatter;
import net.calbenia.pws.presentation.common.loading.PresenterActivity;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class ChartActivity extends PresenterActivity<ChartPresenter> implements ChartView {
    /**
     * Key used both by createIntent and by handleExtras, so the forecast round-trips only while
     * both use it.
     */
    private static final String EXTRA_FORECAST = "com.precisionweathersolutions.pws.hourly_forecast";
    /**
     * Marks the filter screen's result in onActivityResult; any other request code is ignored
     * there.
     */
    private static final int REQUEST_CODE_FILTER = 500;

    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_subtitle) TextView tvToolbarSubtitle;
    @BindView(R.id.btn_toolbar_back) ImageButton btnToolbarBack;
    @BindView(R.id.btn_toolbar_filter) ImageButton btnToolbarFilter;

    @BindView(R.id.container_refresh) SwipeRefreshLayout containerRefresh;
    @BindView(R.id.chart) CombinedChart chart;

    /**
     * Resolved from resources when views are bound and reused as axis text, grid and line colors
     * below.
     */
    @BindColor(R.color.white_50) int white50;
    @BindColor(R.color.white_30) int white30;
    @BindColor(R.color.white_20) int white20;

    private HourlyForecast forecast;
    /**
     * Recreated on each showForecast call; the slider listener and filter calls always target the
     * latest instance.
     */
    private ChartHandler handler;
    private Typeface boldTypeface;
    private Typeface regularTypeface;

    public static Intent createIntent(Context context, HourlyForecast forecast) {
        return new Intent(context, ChartActivity.class)
                .putExtra(EXTRA_FORECAST, forecast);
    }

    // Upper bound of the precipitation axis, never below 0.505.
    private float calculateMaxPrecipitation(HourlyForecast forecast) {
        // Skips items with no accumulated precipitation, and scan keeps a running maximum, so
        // lastElement is the overall maximum. Tripling it puts the tallest value at a third of the
        // axis height. Maxima of 0.3 and 0.1 give 0.9 and 0.505 (0.3 falls under the floor). With
        // no usable item, defaultIfEmpty supplies 0.505. A non-numeric string makes parseFloat
        // throw, and blockingGet rethrows it.
        return io.reactivex.Observable.fromIterable(forecast.getItems())
                .filter(item -> !TextUtils.isEmpty(item.getAccPrecipitation()))
                .map(item -> Float.parseFloat(item.getAccPrecipitation()))
                .scan(MaxFloatReducer.instance())
                .lastElement()
                .map(value -> Math.max(value * 3.0F, 0.505F))
                .defaultIfEmpty(0.505F)
                .doOnSuccess(value -> timber.log.Timber.d("getMaxAccPrecipitation %f", value))
                .blockingGet();
    }

    private com.github.mikephil.charting.formatter.ArrowFormatter buildTemperatureData(HourlyForecast forecast) {
        // Maps every item with ForecastItemMetricFunction, collects one list and converts it into
        // the formatter that setupChart installs as the x axis arrow formatter. With no scheduler
        // involved, blockingGet returns synchronously on the calling thread.
        return io.reactivex.Observable.fromIterable(forecast.getItems())
                .map(ForecastItemMetricFunction.instance())
                .toList()
                .map(ListToChartDataMapper.instance())
                .blockingGet();
    }

    private com.github.mikephil.charting.formatter.TimeLabelFormatter buildPrecipitationData(HourlyForecast forecast) {
        // Same pipeline using ForecastItemKeyFunction and ListToBarDataMapper; its result becomes
        // the x axis value formatter.
        return io.reactivex.Observable.fromIterable(forecast.getItems())
                .map(ForecastItemKeyFunction.instance())
                .toList()
                .map(ListToBarDataMapper.instance())
                .blockingGet();
    }

    private void setupToolbar() {
        tvToolbarTitle.setText(R.string.text_precision_forecast);
        String date = DateFormatter.formatIssuedTime(this, forecast.getTime());
        tvToolbarSubtitle.setText(date);
        tvToolbarSubtitle.setVisibility(View.VISIBLE);
        btnToolbarFilter.setVisibility(View.VISIBLE);
        btnToolbarBack.setImageResource(R.drawable.ic_chevron_left);
    }

    private void setupChart() {
        AxisFormatters dataFormatter = new AxisFormatters(this, forecast.getConfiguration());
        chart.setNoDataTextColor(white30);
        // Scaling, zoom gestures and tap or drag highlighting are all switched off, so touches
        // cannot undo the zoom applied at the end of this method.
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setPinchZoom(false);
        chart.setArrowDrawable(ContextCompat.getDrawable(this, R.drawable.ic_inset_arrow_wind_up));
        chart.setExtraBottomOffset(56F);
        chart.setExtraLeftOffset(4F);
        chart.setExtraRightOffset(4F);
        chart.setNoDataTextTypeface(regularTypeface);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setTextColor(white30);
        xAxis.setGridColor(white20);
        xAxis.setArrowColor(white50);
        xAxis.setAxisLineColor(white50);
        xAxis.setTextSize(12F);
        xAxis.setTypeface(TypefaceUtils.load(getAssets(), "fonts/Roboto-Medium.ttf"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);

        // Both builders run blocking pipelines over every item, so their cost on the calling
        // thread grows with the item count.
        com.github.mikephil.charting.formatter.ArrowFormatter temperatureData = buildTemperatureData(forecast);
        com.github.mikephil.charting.formatter.TimeLabelFormatter precipitationData = buildPrecipitationData(forecast);
        xAxis.setArrowFormatter(temperatureData);
        xAxis.setValueFormatter(precipitationData);
        // The x range is fixed whatever the item count; the zoom below decides how much of it fits
        // on screen.
        xAxis.setAxisMinimum(0F);
        xAxis.setAxisMaximum(143F);

        YAxis leftAxis = chart.getAxis(YAxis.AxisDependency.LEFT);
        leftAxis.setTypeface(boldTypeface);
        leftAxis.setTextColor(white30);
        leftAxis.setGridColor(white20);
        leftAxis.setAxisLineColor(white50);
        leftAxis.setTextSize(10F);
        leftAxis.setValueFormatter(dataFormatter.leftAxisFormatter());

        YAxis rightAxis = chart.getAxis(YAxis.AxisDependency.RIGHT);
        rightAxis.setTypeface(boldTypeface);
        rightAxis.setTextColor(white30);
        rightAxis.setTextSize(10F);
        // Pinned at zero, while the left axis has no bound set and follows its data.
        rightAxis.setAxisMinimum(0F);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueFormatter(dataFormatter.rightAxisFormatter());

        YAxis rightAxis2 = chart.getAxis(YAxis.AxisDependency.RIGHT2);
        rightAxis2.setTypeface(boldTypeface);
        rightAxis2.setTextColor(white30);
        rightAxis2.setTextSize(10F);
        rightAxis2.setAxisMinimum(0F);
        // The granularity of 0.1 keeps label steps from getting finer than 0.1 under the computed
        // maximum.
        rightAxis2.setAxisMaximum(calculateMaxPrecipitation(forecast));
        rightAxis2.setGranularity(0.1F);
        rightAxis2.setGranularityEnabled(true);
        rightAxis2.setValueFormatter(dataFormatter.secondRightAxisFormatter());

        YAxis rightAxis3 = chart.getAxis(YAxis.AxisDependency.RIGHT3);
        rightAxis3.setTypeface(boldTypeface);
        rightAxis3.setTextColor(white30);
        rightAxis3.setTextSize(10F);
        // Half a unit of margin on each side keeps 0 and 100 just inside the axis rather than on
        // its edges.
        rightAxis3.setAxisMinimum(-0.5F);
        rightAxis3.setAxisMaximum(100.5F);

        int numOfItemShown = getResources().getInteger(R.integer.chart_item_count);
        // The division is done in floating point: 50 items over 12 shown gives 4.17, and fewer
        // items than numOfItemShown give a factor below 1.
        float factor = (float) forecast.getItems().size() / numOfItemShown;
        // Clears any earlier zoom first, because showForecast can run more than once and zoom
        // multiplies the current scale.
        chart.fitScreen();
        chart.zoom(factor, 1F, 0F, 0F);

        com.github.mikephil.charting.components.Slider slider = chart.getSlider();
        // Set again on each setupChart call, so index changes reach the handler created by the
        // latest showForecast.
        slider.setOnIndexChangeListener(HandlerIndexListener.create(handler));
    }

    @Override
    public void showFilter(FilterState filterState) {
        // Syncs the handler with the slider's current index before handing it the new state;
        // onActivityResult calls this after the presenter already has that state.
        handler.selectItem(chart.getSlider().getSelectedIndex());
        handler.setFilterState(filterState);
    }

    @Override
    public void showForecast(HourlyForecast forecast) {
        // Order matters: setupChart registers the handler on the slider, so the handler must exist
        // first, and both setup methods read forecast.
        this.forecast = forecast;
        this.handler = new ChartHandler(this, this.forecast);
        setupToolbar();
        setupChart();
        presenter.loadForecast();
    }

    @Override
    public void showLoading() {
        containerRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        containerRefresh.setRefreshing(false);
    }

    @Override
    protected void handleExtras(Bundle savedInstanceState) {
        super.handleExtras(savedInstanceState);
        // Fills the field that onCreate later passes to showForecast.
        this.forecast = savedInstanceState.getParcelable(EXTRA_FORECAST);
    }

    @Override
    protected void setupView() {
        getComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or belong to another request are ignored.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_OK) {
            // The key must equal ChartFilterActivity's private EXTRA_FILTER literal, since it is
            // repeated here rather than shared.
            FilterState filterState = data.getParcelableExtra("com.precisionweathersolutions.pws.chart_filter");
            if (filterState != null) {
                presenter.applyFilter(filterState);
                showFilter(filterState);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        // Loaded before showForecast because setupChart applies both fonts to the axes and the
        // no-data text.
        boldTypeface = TypefaceUtils.load(getAssets(), "fonts/Roboto-Medium.ttf");
        regularTypeface = TypefaceUtils.load(getAssets(), "fonts/Roboto-Regular.ttf");
        // A swipe asks the presenter to refresh stations; the spinner is then driven by
        // showLoading and hideLoading.
        containerRefresh.setOnRefreshListener(() -> presenter.refreshStations(true));
        showForecast(forecast);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.loadWeatherStations();
    }

    @OnClick(R.id.btn_toolbar_back) void onBackClick() {
        finish();
    }

    @OnClick(R.id.btn_toolbar_filter) void onFilterClick() {
        // Opens the filter screen with the handler's current state; the edited state comes back
        // under REQUEST_CODE_FILTER.
        FilterState state = handler.getFilterState();
        startActivityForResult(ChartFilterActivity.createIntent(this, state), REQUEST_CODE_FILTER);
    }
}
