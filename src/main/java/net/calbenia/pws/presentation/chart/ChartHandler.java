/*
 * Draws an hourly forecast as a combined chart of lines and bars, with a legend of labelled
 * values. The constructor binds views, colors and strings. It then builds line data sets per
 * forecast field, builds a bar set for accumulated precipitation, and adds both to the chart data
 * under a default filter. Those three steps, setFilterState and refreshSelection all work through
 * the shared dataSets map. Afterwards, setFilterState shows or hides each field's data sets and
 * labels, and selectItem fills the legend and time text from one forecast item.
 */
package net.calbenia.pws.presentation.chart;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.precisionweathersolutions.pws.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.calbenia.core.ui.util.AndroidUtils;
import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.ForecastItem;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.presentation.common.format.UnitFormatter;

import static net.calbenia.pws.domain.entity.ForecastItem.ForecastField.*;

/**
 * Every x value here is an hour offset from baseHour, so the line points and the bar for the same
 * forecast item share one column.
 */
public class ChartHandler {
    @BindView(R.id.chart)
    CombinedChart chart;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_heat_index)
    TextView tvHeatIndex;
    @BindView(R.id.tv_wind_chill)
    TextView tvWindChill;
    @BindView(R.id.tv_wind_speed)
    TextView tvWindSpeed;
    @BindView(R.id.tv_wind_gust)
    TextView tvWindGust;
    @BindView(R.id.tv_precipitation)
    TextView tvPrecipitation;
    @BindView(R.id.tv_accumulated_pr)
    TextView tvAccumulatedPr;
    @BindView(R.id.tv_cloud_cover)
    TextView tvCloudCover;
    @BindView(R.id.tv_dew_point)
    TextView tvDewPoint;
    @BindView(R.id.tv_visibility)
    TextView tvVisibility;
    @BindView(R.id.tv_current_time)
    TextView tvTime;
    @BindColor(R.color.tufts_blue)
    int tempColor;
    @BindColor(R.color.orange)
    int heatIndColor;
    @BindColor(R.color.meteorite)
    int windChillColor;
    @BindColor(R.color.dark_gray)
    int windSpeedColor;
    @BindColor(R.color.mountain_mist)
    int windGustColor;
    @BindColor(R.color.baby_blue)
    int precipitationColor;
    @BindColor(R.color.rose_quartz)
    int precipitationFillColor;
    @BindColor(R.color.perano)
    int accumulatedPrColor;
    @BindColor(R.color.hawkes_blue)
    int cloudCoverColor;
    @BindColor(R.color.smoky)
    int dewPointColor;
    @BindColor(R.color.dull_red)
    int visibilityColor;
    @BindString(R.string.text_legend_visibility)
    String legendVisibility;
    @BindString(R.string.text_no_parameters)
    String noEmptyFilterText;
    @BindString(R.string.text_no_values)
    String noValuesText;
    /**
     * Shared by every selectItem call, which resets its time zone before formatting, so each time
     * is shown in its item's own zone.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a zzz, EEE MMM d", Locale.getDefault());
    /**
     * Wraps lineData and barData; applyChartData hands it to the chart only when some field is
     * enabled and entries exist.
     */
    private final CombinedData combinedData;
    final LineData lineData;
    final BarData barData;
    /**
     * One label per field; refreshSelection looks up each filter entry's field here.
     */
    final Map<ForecastItem.ForecastField, ChartLabel> legends;
    final HourlyForecast forecast;
    final UnitFormatter formatter;
    /**
     * Hours since the epoch of the first forecast item, set once in the constructor.
     */
    long baseHour;
    /**
     * Line fields map to one set per unbroken run of values, possibly none; ACC_PRECIPITATION maps
     * to a single bar set. setupFilter and setFilterState act only on keys present here.
     */
    Map<ForecastItem.ForecastField, List<IDataSet>> dataSets;
    /**
     * Null until setupFilter calls setFilterState; after that it is the last state passed in, held
     * by reference.
     */
    FilterState filterState;
    /**
     * Null until selectItem accepts an index; refreshSelection does nothing while it is null.
     */
    ForecastItem selectedItem;

    /**
     * Needs a forecast with at least one item, because baseHour is read from the first one. The
     * three init calls must keep this order, since setupFilter reads what the other two put into
     * dataSets.
     */
    public ChartHandler(Activity activity, HourlyForecast forecast) {
        ButterKnife.bind(this, activity);

        this.forecast = forecast;
        formatter = new UnitFormatter(activity, forecast.getConfiguration());
        legends = new EnumMap<>(ForecastItem.ForecastField.class);
        legends.put(TEMP, new ChartLabel(activity, tvTemp, R.string.text_legend_temp));
        legends.put(HEAT_IND, new ChartLabel(activity, tvHeatIndex, R.string.text_legend_heat_ind));
        legends.put(WIND_CHILL, new ChartLabel(activity, tvWindChill, R.string.text_legend_wind_chill));
        legends.put(WIND_GUST, new ChartLabel(activity, tvWindGust, R.string.text_legend_wind_gust));
        legends.put(WIND_SPEED, new ChartLabel(activity, tvWindSpeed, R.string.text_legend_wind_speed));
        legends.put(ACC_PRECIPITATION, new ChartLabel(activity, tvAccumulatedPr, R.string.text_legend_accumulated_pr));
        legends.put(PRECIPITATION, new ChartLabel(activity, tvPrecipitation, R.string.text_legend_precipitation));
        legends.put(CLOUD_COVER, new ChartLabel(activity, tvCloudCover, R.string.text_legend_cloud_cover));
        legends.put(VISIBILITY, new ChartLabel(activity, tvVisibility, R.string.text_legend_visibility));
        legends.put(DEW_POINT, new ChartLabel(activity, tvDewPoint, R.string.text_legend_dew_point));

        // Integer division by 3,600,000 ms drops the minutes, so a first item 90 minutes past an
        // hour mark counts as that hour.
        baseHour = forecast.getItems().get(0).getTimestamp().getTimeInMillis() / (1000 * 60 * 60L);

        dataSets = new EnumMap<>(ForecastItem.ForecastField.class);

        lineData = new LineData();

        barData = new BarData();
        // Bar width is in x units, which are hours, so each bar spans a fifth of an hour.
        barData.setBarWidth(0.2F);

        // combinedData holds these same two objects, so data sets that setupFilter adds to them
        // later reach the chart.
        combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);

        initDataSets();
        loadForecastItems();
        setupFilter();

    }

    /**
     * Turns each field's segments into styled LineDataSets and skips empty segments. Every input
     * key still appears in the result, with an empty list when all its segments were empty. The
     * chain reads only in-memory lists, so blockingGet completes synchronously.
     */
    private Map<ForecastItem.ForecastField, List<IDataSet>> buildDataSets(
            Map<ForecastItem.ForecastField, List<List<Entry>>> chartEntries) {
        return Observable.fromIterable(chartEntries.entrySet())
                .concatMap(entry -> Observable.fromIterable(entry.getValue())
                        .filter(entries -> !entries.isEmpty())
                        .map(entries -> {
                            LineDataSet dataSet = new LineDataSet(entries, "");
                            dataSet.setDrawValues(false);
                            dataSet.setLineWidth(1.5F);
                            dataSet.setHighlightEnabled(false);
                            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                            // A one-point segment has no line to draw, so a circle marks it
                            // instead.
                            dataSet.setDrawCircles(entries.size() == 1);
                            dataSet.setDrawCircleHole(false);
                            dataSet.setCircleRadius(1.5F);
                            return dataSet;
                        })
                        .doOnNext(dataSet -> {
                            // Per-field styling overrides the defaults set above: temperature-like
                            // fields use the LEFT axis, wind uses RIGHT, and precipitation and
                            // cloud cover use RIGHT3.
                            ForecastItem.ForecastField field = entry.getKey();
                            switch (field) {
                                case TEMP:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                    dataSet.setColor(tempColor);
                                    dataSet.setLineWidth(2.5F);
                                    dataSet.setCircleRadius(2.0F);
                                    dataSet.setCircleColor(tempColor);
                                    break;
                                case HEAT_IND:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                    dataSet.setColor(heatIndColor);
                                    dataSet.setLineWidth(1.0F);
                                    dataSet.setCircleRadius(1.0F);
                                    dataSet.setCircleColor(heatIndColor);
                                    break;
                                case WIND_CHILL:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                    dataSet.setColor(windChillColor);
                                    dataSet.setLineWidth(1.0F);
                                    dataSet.setCircleRadius(1.0F);
                                    dataSet.setCircleColor(windChillColor);
                                    break;
                                case WIND_SPEED:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                                    dataSet.setColor(windSpeedColor);
                                    dataSet.enableDashedLine(AndroidUtils.dpToPx(2), AndroidUtils.dpToPx(4), 0.0F);
                                    dataSet.setCircleColor(windSpeedColor);
                                    break;
                                case WIND_GUST:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                                    dataSet.setColor(windGustColor);
                                    dataSet.enableDashedLine(AndroidUtils.dpToPx(4), AndroidUtils.dpToPx(2), 0.0F);
                                    dataSet.setCircleColor(windGustColor);
                                    break;
                                case PRECIPITATION:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT3);
                                    dataSet.setColor(precipitationColor);
                                    dataSet.setDrawFilled(true);
                                    dataSet.setFillAlpha(33);
                                    dataSet.setFillColor(precipitationFillColor);
                                    // The precipitation fill runs from the line down to a fixed y
                                    // of -0.5.
                                    dataSet.setFillFormatter((lineDataSet, dataProvider) -> -0.5F);
                                    dataSet.setCircleColor(precipitationColor);
                                    break;
                                case CLOUD_COVER:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT3);
                                    dataSet.setColor(cloudCoverColor);
                                    dataSet.enableDashedLine(AndroidUtils.dpToPx(1.5F), AndroidUtils.dpToPx(4), 0.0F);
                                    dataSet.setCircleColor(cloudCoverColor);
                                    break;
                                case DEW_POINT:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                    dataSet.setColor(dewPointColor);
                                    dataSet.setCircleColor(dewPointColor);
                                    break;
                                case VISIBILITY:
                                    dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                    dataSet.setColor(visibilityColor);
                                    dataSet.setCircleColor(visibilityColor);
                                    break;
                                default:
                                    break;
                            }
                        })
                        .cast(IDataSet.class)
                        .toList()
                        .toObservable()
                        .map(dataSetList -> new AbstractMap.SimpleEntry<>(entry.getKey(), dataSetList)))
                .toMap(Map.Entry::getKey, Map.Entry::getValue)
                .blockingGet();
    }

    /**
     * Each line-type field starts with one empty segment. Walking the items, a field with no value
     * closes its current segment only if that segment has points, so a run of gaps adds just one
     * empty segment. A non-empty value must parse as a float. Example: values 5, empty, empty, 7
     * at hours 0 to 3 give segments [(0,5)] and [(3,7)].
     */
    private void initDataSets() {
        Observable.fromArray(ForecastItem.ForecastField.values())
                .filter(field -> ChartType.forParameter(field) == ChartType.LINE)
                .<ForecastItem.ForecastField, List<List<Entry>>>toMap(field -> field, field -> new ArrayList<>())
                .flatMap((Map<ForecastItem.ForecastField, List<List<Entry>>> chartEntries) -> Observable
                        .fromIterable(chartEntries.values())
                        .doOnNext(lines -> lines.add(new ArrayList<>()))
                        .ignoreElements()
                        .andThen(Observable.fromIterable(forecast.getItems()))
                        .doOnNext(item -> {
                            // hours since the first forecast item
                            float x = (float) (item.getTimestamp().getTimeInMillis() / 3600000L) % baseHour;
                            for (ForecastItem.ForecastField field : chartEntries.keySet()) {
                                String value = item.valueFor(field);
                                List<List<Entry>> lines = chartEntries.get(field);
                                List<Entry> lastLine = lines.get(lines.size() - 1);
                                if (TextUtils.isEmpty(value)) {
                                    // a missing value ends the current line segment
                                    if (lastLine.size() != 0) {
                                        lines.add(new ArrayList<>());
                                    }
                                    continue;
                                }
                                float y = Float.parseFloat(item.valueFor(field));
                                lastLine.add(new Entry(x, y));
                            }
                        })
                        .ignoreElements()
                        .toSingleDefault(chartEntries))
                .map(this::buildDataSets)
                .subscribe(dataSets::putAll);
    }

    /**
     * Uses the same hour x as the lines. toList emits even when no item has a value, so
     * ACC_PRECIPITATION always gets a singleton list, possibly holding an empty bar set. Example:
     * values 0.1 and 0.3 at hours 0 and 1 give bars of those heights at x 0 and 1.
     */
    private void loadForecastItems() {
        Observable.fromIterable(forecast.getItems())
                .filter(item -> !TextUtils.isEmpty(item.getAccPrecipitation()))
                .map(item -> {
                    float x = (float) (item.getTimestamp().getTimeInMillis() / 3600000L) % baseHour;
                    float y = Float.parseFloat(item.getAccPrecipitation());
                    return new BarEntry(x, y);
                })
                .toList()
                .map(entries -> new BarDataSet(entries, ""))
                .doOnSuccess(dataSet -> {
                    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT2);
                    dataSet.setColor(accumulatedPrColor);
                    dataSet.setHighlightEnabled(false);
                    dataSet.setDrawValues(false);
                })
                .subscribe(dataSet -> dataSets.put(ACC_PRECIPITATION, Collections.singletonList(dataSet)));
    }

    /**
     * Adds data sets to lineData or barData once, for each field that is in a fresh FilterState
     * and also has a key in dataSets. Later filters only toggle visibility, so a field missing
     * from the default state never reaches the chart. The comparator takes second before first, so
     * line fields are added in reverse enum order.
     */
    private void setupFilter() {
        FilterState defaultState = new FilterState();
        Observable.fromIterable(defaultState.getStates().entrySet())
                .groupBy(entry -> ChartType.forParameter(entry.getKey()))
                .flatMap(group -> {
                    Observable<Map.Entry<ForecastItem.ForecastField, Boolean>> entries;
                    switch (group.getKey()) {
                        case LINE:
                            entries = group.sorted((first, second) -> second.getKey().compareTo(first.getKey()))
                                    .filter(entry -> dataSets.containsKey(entry.getKey()))
                                    .flatMap(entry -> Observable.fromIterable(dataSets.get(entry.getKey()))
                                            .cast(ILineDataSet.class)
                                            .doOnNext(lineData::addDataSet)
                                            .ignoreElements()
                                            .andThen(Observable.just(entry)));
                            break;
                        case BAR:
                            entries = group.filter(entry -> dataSets.containsKey(entry.getKey()))
                                    .flatMap(entry -> Observable.fromIterable(dataSets.get(entry.getKey()))
                                            .cast(IBarDataSet.class)
                                            .doOnNext(barData::addDataSet)
                                            .ignoreElements()
                                            .andThen(Observable.just(entry)));
                            break;
                        default:
                            // ChartType has only LINE and BAR, so this branch adds nothing.
                            entries = Observable.empty();
                            break;
                    }
                    return entries;
                })
                .subscribe();

        // lineData and barData gained data sets after being combined, so combinedData recomputes
        // from them here; applyChartData then reads its entry count.
        combinedData.notifyDataChanged();

        //update chart with default filter
        setFilterState(defaultState);
    }

    /**
     * Sets each label listed in filterState to enabled or disabled from its flag, and gives it the
     * selected item's value formatted by UnitFormatter. It also relies on filterState being set,
     * which the constructor ensures.
     */
    final void refreshSelection() {
        Single.just(selectedItem != null)
                .filter((Predicate<Boolean>) hasSelection -> hasSelection)
                .flatMapObservable(hasSelection -> Observable.fromIterable(filterState.getStates().entrySet()))
                .subscribe(entry -> {
                    ForecastItem.ForecastField field = entry.getKey();
                    ChartLabel label = legends.get(field);
                    label.setEnabled(entry.getValue());

                    String rawValue = selectedItem != null ? selectedItem.valueFor(field) : null;
                    String value = formatter.formatItem(field, rawValue);
                    // The wind speed label also carries the wind direction. With no wind value it
                    // shows the direction alone, formatted plain. Otherwise the formatted wind
                    // value and the raw direction are joined with a space.
                    if (field == WIND_SPEED) {
                        value = TextUtils.isEmpty(rawValue) ? formatter.formatPlain(selectedItem.getWindDirName())
                                : TextUtils.join(" ", new String[] { value, selectedItem.getWindDirName() });
                    }
                    label.setValue(value);
                    label.refresh();
                });
    }

    /**
     * Uses the no-parameters text when every field is off, and the no-values text when the data
     * sets hold no entries; otherwise the chart gets combinedData. notifyDataSetChanged runs in
     * all three cases.
     */
    private void applyChartData() {
        if (filterState.isAllDisabled()) {
            chart.setData(null);
            chart.setNoDataText(noEmptyFilterText);
        } else if (combinedData.getEntryCount() == 0) {
            chart.setData(null);
            chart.setNoDataText(noValuesText);
        } else {
            chart.setData(combinedData);
        }
        chart.notifyDataSetChanged();
    }

    //public

    public FilterState getFilterState() {
        return filterState;
    }

    /**
     * An index outside the forecast items changes nothing; otherwise the legend values and the
     * time text are both refreshed.
     */
    public void selectItem(int i) {
        if (i >= 0 && i < forecast.getItems().size()) {
            selectedItem = forecast.getItems().get(i);
            refreshSelection();

            Calendar time = selectedItem.getTimestamp();
            timeFormat.setTimeZone(time.getTimeZone());
            String selectedTime = timeFormat.format(time.getTime());
            tvTime.setText(selectedTime);
        }
    }

    /**
     * Labels are refreshed as the entries pass, and every data set of a field is then shown or
     * hidden by its flag. Fields without data sets affect only the labels.
     */
    public void setFilterState(FilterState state) {
        filterState = state;
        Observable.fromIterable(state.getStates().entrySet())
                .doOnNext(entry -> refreshSelection())
                .filter(entry -> dataSets.containsKey(entry.getKey()))
                .flatMap(entry -> Observable.fromIterable(dataSets.get(entry.getKey()))
                        .doOnNext(dataSet -> dataSet.setVisible(entry.getValue())))
                .subscribe();

        applyChartData();
    }

    /**
     * Splits fields between lineData and barData: only ACC_PRECIPITATION becomes bars, and
     * initDataSets and setupFilter both rely on this split.
     */
    enum ChartType {
        LINE, BAR;

        public static ChartType forParameter(ForecastItem.ForecastField field) {
            switch (field) {
                case ACC_PRECIPITATION:
                    return BAR;
                default:
                    return LINE;
            }
        }
    }
}
