/*
 * Drives the forecast chart screen end to end under Robolectric. Before each test the setup logs
 * in, waits for the weather tab to show a real forecast, opens the chart through the full-forecast
 * button and reads the hourly forecast from the chart screen's intent. The tests compare the
 * chart's data sets, axis formatters, slider, refresh layout and filter switches against that
 * forecast. Touch helpers drain the main looper after each event so posted work runs before the
 * assertions. Robolectric never launches the next activity, so the openers build it by hand from
 * the intent the previous screen started.
 */
package net.calbenia.pws.presentation.chart;

import static net.calbenia.pws.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.TestApp;
import net.calbenia.pws.domain.entity.ForecastItem;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.presentation.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The forecast chart, opened from the weather tab's full-forecast button of grower@example.com
 * (station 101, whose forecast the backend stand-in serves for 144 hours).
 */
@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest {

    private MainActivity main;
    /**
     * The filter test reassigns this and chart when it reopens the screen, so temperatureSet
     * always reads the chart that is currently open.
     */
    private ChartActivity chartScreen;
    private CombinedChart chart;
    private HourlyForecast forecast;

    @Before
    public void openChart() throws Exception {
        TestApp.startBackend();
        main = TestApp.logIn("grower@example.com", "rainfall42");
        // The tab first shows an empty placeholder forecast; wait for the station's own one.
        TextView updated = main.findViewById(R.id.tv_forecast_updated);
        String notAvailable = main.getString(R.string.text_not_available);
        // A length check alone would pass on the placeholder's not-available text, so both
        // conditions must hold before the chart is opened.
        TestApp.waitUntil(() -> updated.length() > 0 && !notAvailable.equals(updated.getText().toString()));
        chartScreen = openFromWeatherTab();
        chart = chartScreen.findViewById(R.id.chart);
        // The chart's own intent extra is the reference, so every assertion compares against the
        // data the screen was given rather than a second fetch.
        forecast = chartScreen.getIntent().getParcelableExtra(TestApp.key("hourly_forecast"));
    }

    @Test
    public void chartShowsTheHourlyForecastOnItsAxes() {
        assertEquals(144, forecast.getItems().size());
        assertEquals(main.getString(R.string.text_precision_forecast), text(chartScreen, R.id.tv_toolbar_title));
        CombinedData data = chart.getData();
        Set<YAxis.AxisDependency> lineAxes = EnumSet.noneOf(YAxis.AxisDependency.class);
        // Every line series must hold one entry per hour; collecting their axes into a set checks
        // which axes are used, but it ignores how many lines share one.
        for (IDataSet dataSet : data.getLineData().getDataSets()) {
            lineAxes.add(dataSet.getAxisDependency());
            assertEquals(144, dataSet.getEntryCount());
        }
        assertEquals(EnumSet.of(YAxis.AxisDependency.LEFT, YAxis.AxisDependency.RIGHT, YAxis.AxisDependency.RIGHT3), lineAxes);
        // The bars, the first bar data set, sit alone on the fourth axis, RIGHT2.
        IDataSet bars = data.getBarData().getDataSets().get(0);
        assertEquals(YAxis.AxisDependency.RIGHT2, bars.getAxisDependency());
        assertEquals(144, bars.getEntryCount());
        IDataSet temperature = temperatureSet();
        assertEquals(YAxis.AxisDependency.LEFT, temperature.getAxisDependency());
        List<ForecastItem> items = forecast.getItems();
        // Hour labels are rebuilt here with the item's own time zone, so the comparison does not
        // depend on the zone the tests run in.
        SimpleDateFormat hour = new SimpleDateFormat("h a", Locale.getDefault());
        // Indices 0, 50 and 143 cover the first hour, one in the middle and the last of the 144.
        for (int x : new int[] {0, 50, 143}) {
            ForecastItem item = items.get(x);
            // The forecast keeps temperatures as strings, so each is parsed and compared with a
            // small float tolerance.
            assertEquals(Float.parseFloat(item.getTemp()), temperature.getEntryForIndex(x).getY(), 0.001F);
            hour.setTimeZone(item.getTimestamp().getTimeZone());
            assertEquals(hour.format(item.getTimestamp().getTime()), chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis()));
            // The arrow under each hour is drawn at that hour's wind direction, so the two angles
            // must match.
            assertEquals(item.getWindDirection(), chart.getXAxis().getArrowFormatter().getArrowAngle(x, chart.getXAxis()), 0.001F);
        }
    }

    @Test
    public void slidingShowsThatHoursValuesAndTime() {
        String firstTime = text(chartScreen, R.id.tv_current_time);
        assertEquals(timeOf(forecast.getItems().get(0)), firstTime);
        // A tap at 70% of the width and half the height moves the slider; the chosen index is then
        // read back from the slider rather than computed from x, so only "moved past the first
        // hour" is asserted.
        touch(chart, MotionEvent.ACTION_DOWN, chart.getWidth() * 0.7F, chart.getHeight() / 2F);
        touch(chart, MotionEvent.ACTION_UP, chart.getWidth() * 0.7F, chart.getHeight() / 2F);
        int index = chart.getSlider().getSelectedIndex();
        assertTrue(index > 0);
        ForecastItem item = forecast.getItems().get(index);
        assertEquals(timeOf(item), text(chartScreen, R.id.tv_current_time));
        // The labels add units around the values, so only containment of the raw strings is
        // checked.
        assertTrue(text(chartScreen, R.id.tv_temp).contains(item.getTemp()));
        assertTrue(text(chartScreen, R.id.tv_wind_gust).contains(item.getWindGust()));
    }

    @Test
    public void pullToRefreshReloadsTheForecast() throws Exception {
        SwipeRefreshLayout refresh = chartScreen.findViewById(R.id.container_refresh);
        CombinedData shown = chart.getData();
        float x = refresh.getWidth() / 2F;
        // The small first move lets the layout start a drag; the long one pulls past the distance
        // that triggers a refresh before release.
        touch(refresh, MotionEvent.ACTION_DOWN, x, 10);
        touch(refresh, MotionEvent.ACTION_MOVE, x, 60);
        touch(refresh, MotionEvent.ACTION_MOVE, x, 800);
        touch(refresh, MotionEvent.ACTION_UP, x, 800);
        assertTrue(refresh.isRefreshing());
        // Robolectric draws nothing, so the spinner's animation never ends by itself; end it as a
        // draw pass would, which is when the layout calls its refresh listener.
        View spinner = refresh.getChildAt(1);
        // getMethod finds only public methods; setAccessible is then applied to the handle before
        // it is invoked.
        java.lang.reflect.Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        // An identity check on the data object shows the reload replaced it, and the second
        // condition waits for the spinner to stop.
        TestApp.waitUntil(() -> chart.getData() != shown && !refresh.isRefreshing());
        assertEquals(144, chart.getData().getBarData().getDataSets().get(0).getEntryCount());
    }

    @Test
    public void filterSwitchesHideAndShowSeriesAndAreRemembered() {
        // Turning temperature off both hides its line and disables the matching value label.
        switchInFilter(chartScreen, R.string.text_legend_temp);
        assertFalse(temperatureSet().isVisible());
        assertFalse(chartScreen.findViewById(R.id.tv_temp).isEnabled());

        ChartActivity next = openFromWeatherTab();
        chartScreen = next;
        chart = next.findViewById(R.id.chart);
        // The saved filter is applied after the screen opens, so the test waits for the line to be
        // hidden before flipping it back on.
        TestApp.waitUntil(() -> !temperatureSet().isVisible());
        switchInFilter(next, R.string.text_legend_temp);
        assertTrue(temperatureSet().isVisible());
        assertTrue(next.findViewById(R.id.tv_temp).isEnabled());
    }

    @Test
    public void backClosesTheChart() {
        chartScreen.findViewById(R.id.btn_toolbar_back).performClick();
        // Lets ButterKnife's click debouncing re-enable clicks, as the running app would.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(chartScreen.isFinishing());
    }

    private ChartActivity openFromWeatherTab() {
        main.findViewById(R.id.btn_full_forecast).performClick();
        Intent intent = TestApp.nextStarted(main);
        assertEquals(ChartActivity.class.getName(), intent.getComponent().getClassName());
        // performClick only records the start intent; it is taken, checked to target
        // ChartActivity, and built through the full lifecycle with setup.
        ChartActivity opened = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        // The time of the selected hour appears once the saved filter has been applied.
        TestApp.waitUntil(() -> text(opened, R.id.tv_current_time).length() > 0);
        return opened;
    }

    /**
     * Opens the filter screen, flips the switch of the row with that title, and comes back.
     */
    private void switchInFilter(ChartActivity from, int titleRes) {
        from.findViewById(R.id.btn_toolbar_filter).performClick();
        Intent intent = TestApp.nextStarted(from);
        ChartFilterActivity filter = Robolectric.buildActivity(ChartFilterActivity.class, intent).setup().get();
        RecyclerView rows = filter.findViewById(R.id.rv_chart_filter);
        String title = filter.getString(titleRes);
        // Only rows the RecyclerView has laid out are searched, every row whose title matches is
        // clicked, and a title with no matching row flips nothing without failing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_filter_title)).getText().toString())) {
                row.findViewById(R.id.sw_enabled).performClick();
            }
        }
        filter.onBackPressed();
        assertTrue(filter.isFinishing());
        // Robolectric does not deliver activity results, so the filter's result code and intent
        // are handed to the chart by hand.
        shadowOf(from).receiveResult(intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    private IDataSet temperatureSet() {
        // The temperature line is the first line data set drawn in tufts_blue; if none has that
        // color the test fails with an AssertionError.
        int color = ContextCompat.getColor(chartScreen, R.color.tufts_blue);
        for (IDataSet dataSet : chart.getData().getLineData().getDataSets()) {
            if (dataSet.getColor() == color) {
                return dataSet;
            }
        }
        throw new AssertionError("no temperature line");
    }

    /**
     * Same pattern and zone as the current-time label, for example "03:00 PM PDT, Mon Jun 3" style
     * text.
     */
    private static String timeOf(ForecastItem item) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a zzz, EEE MMM d", Locale.getDefault());
        format.setTimeZone(item.getTimestamp().getTimeZone());
        return format.format(item.getTimestamp().getTime());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are equal; the event is recycled after dispatch, and idling the
        // looper runs what the view posted.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
