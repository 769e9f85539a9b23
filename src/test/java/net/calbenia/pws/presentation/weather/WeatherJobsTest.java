/*
 * Robolectric tests of the weather tab and the station summary against a local BackendServer.
 * setUp sets the default time zone to the station's zone and wraps the io scheduler: any periodic
 * task with a 60-second period is kept in minuteTicks instead of scheduled, and tests run those
 * tasks by hand. report edits the running server's current conditions, so a pull, a tick or a new
 * activity has a new value to show, read back in °F. The hourly checks compute each row's expected
 * text from the TEMP_C, RAIN_PROB and ICON tables by the row's local hour. tearDown restores the
 * io scheduler hook and the default zone.
 */
package net.calbenia.pws.presentation.weather;

import static net.calbenia.pws.TestApp.click;
import static net.calbenia.pws.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.TestApp;
import net.calbenia.pws.domain.entity.ForecastItem;
import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.chart.ChartActivity;
import net.calbenia.pws.presentation.map.MapActivity;
import net.calbenia.pws.presentation.weather.summary.StationSummaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The weather tab and the station summary, as grower@example.com sees them for the chosen station
 * 101 "Hilltop Orchard" (the first weather station of the account), in the default imperial units.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {

    /**
     * The same zone serves as the device clock's default and as the zone of every expected time
     * string.
     */
    private static final String STATION_ZONE = "America/Los_Angeles";
    /** Station 101's forecast temperatures (°C) by station-local hour, from the stand-in's data file. */
    private static final double[] TEMP_C = {8.9, 8.4, 8.0, 7.6, 7.3, 7.1, 7.5, 9.0, 11.2, 13.6, 15.8, 17.9,
            19.6, 21.0, 22.1, 22.6, 22.3, 21.2, 19.4, 16.9, 14.2, 12.1, 10.6, 9.6};
    /** Its rain chance (%) by thirds of a day's hours, and the icon the stand-in names for each local hour. */
    private static final int[] RAIN_PROB = {5, 5, 10, 20, 45, 70, 40, 10};
    /**
     * Holds 24 entries indexed by local hour 0–23, like TEMP_C. RAIN_PROB has 8 entries, indexed
     * by the hour divided by 3.
     */
    private static final int[] ICON = {
            R.drawable.ic_hourly_crescent_moon, R.drawable.ic_hourly_crescent_moon, R.drawable.ic_hourly_crescent_moon,
            R.drawable.ic_hourly_crescent_moon, R.drawable.ic_hourly_crescent_moon, R.drawable.ic_hourly_crescent_moon,
            R.drawable.ic_hourly_sun, R.drawable.ic_hourly_sun, R.drawable.ic_hourly_sun,
            R.drawable.ic_hourly_partly_cloudy_day, R.drawable.ic_hourly_partly_cloudy_day, R.drawable.ic_hourly_partly_cloudy_day,
            R.drawable.ic_hourly_partly_cloudy_day, R.drawable.ic_hourly_partly_cloudy_day, R.drawable.ic_hourly_partly_cloudy_day,
            R.drawable.ic_hourly_rainy_day, R.drawable.ic_hourly_rainy_day, R.drawable.ic_hourly_rainy_day,
            R.drawable.ic_hourly_partly_cloudy_day, R.drawable.ic_hourly_partly_cloudy_night, R.drawable.ic_hourly_partly_cloudy_night,
            R.drawable.ic_hourly_partly_cloudy_night, R.drawable.ic_hourly_partly_cloudy_night, R.drawable.ic_hourly_partly_cloudy_night};

    /**
     * Captured when JUnit creates the test instance, before setUp changes the default zone, so
     * tearDown can put the original back.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();
    /** The app's one-minute timers on the io scheduler, run by the test instead of the clock. */
    private final List<Runnable> minuteTicks = new CopyOnWriteArrayList<>();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The phone is at the station, so its clock reads the station's local time.
        TimeZone.setDefault(TimeZone.getTimeZone(STATION_ZONE));
        // createWorker delegates to the real io scheduler, so ordinary io work runs normally. Only
        // timers made through schedulePeriodicallyDirect are examined.
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return io.createWorker();
            }

            @Override
            public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
                // The period is truncated to whole seconds, so 1 minute and 60,000 ms are both
                // captured, while 59,999 ms (59 s) passes through.
                if (unit.toSeconds(period) != 60) {
                    return io.schedulePeriodicallyDirect(run, initialDelay, period, unit);
                }
                // The initial delay is ignored: a captured task runs only when a test calls it.
                // The returned Disposable does nothing, so the task stays in minuteTicks after the
                // app disposes of it.
                minuteTicks.add(run);
                return Disposables.empty();
            }
        });
        // The server is started after the scheduler hook, so that the app's timers are created
        // under the hook.
        server = TestApp.startBackend();
    }

    // The backend stand-in is left running after each test: requests that the app still has in
    // flight then end normally instead of failing into the next test's main looper.
    @After
    public void tearDown() {
        // Removing the handler lets the next test's setUp install a fresh wrapper bound to that
        // test's own minuteTicks.
        RxJavaPlugins.setIoSchedulerHandler(null);
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void currentConditionsShowFromCacheThenNetworkAndRefreshOnPullAndEveryMinute() throws Exception {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        TestApp.waitUntil(() -> "65.1°F".equals(text(main, R.id.tv_current_temperature)));

        assertEquals("Hilltop Orchard", text(main, R.id.tv_station));
        assertEquals("↑  71.8°F", text(main, R.id.tv_max_temperature));
        assertEquals("↓  49.3°F", text(main, R.id.tv_min_temperature));
        assertEquals("7.0 mph", text(main, R.id.tv_wind_speed));
        assertEquals("Gust 14.0 mph", text(main, R.id.tv_gust));
        // The arrow points where the wind goes: 245° + 180°
        assertEquals(65f, main.findViewById(R.id.imv_wind_direction).getRotation(), 0f);
        assertEquals("57%", text(main, R.id.tv_humidity));
        assertEquals("30.01 inHg", text(main, R.id.tv_pressure));
        assertEquals("Dew point 49.6°F", text(main, R.id.tv_dewpoint));
        assertEquals("Heat index 65.1°F", text(main, R.id.tv_heat_index));
        assertEquals("Wind chill 65.1°F", text(main, R.id.tv_windchill));
        assertEquals("Day 0.09 in", text(main, R.id.tv_rain_day));
        assertEquals("Storm 0.24 in", text(main, R.id.tv_rain_storm));
        assertEquals("Waxing Gibbous", text(main, R.id.tv_moon_phase));
        // Index 2 of getCompoundDrawables is the right-hand drawable. Robolectric's shadow reports
        // the resource it was loaded from.
        assertEquals(R.drawable.ic_waxing_gibous, shadowOf(((TextView) main.findViewById(R.id.tv_moon_phase))
                .getCompoundDrawables()[2]).getCreatedFromResId());
        assertEquals("06:41 AM", text(main, R.id.tv_sunrise_time));
        assertEquals("07:52 PM", text(main, R.id.tv_sunset_time));
        // Sunrise at 06:41 and sunset at 19:52 give 13 h 11 min, that is 791 minutes or 47,460,000
        // ms, as the bar's maximum.
        SunProgressBar sun = main.findViewById(R.id.seekBar);
        long sunrise = LocalDate.now(ZoneId.of(STATION_ZONE)).atTime(LocalTime.of(6, 41))
                .atZone(ZoneId.of(STATION_ZONE)).toInstant().toEpochMilli();
        assertEquals(TimeUnit.MINUTES.toMillis(13 * 60 + 11), sun.getMax());
        // The expected progress is the milliseconds since today's sunrise, clamped to [0, max]. At
        // 10:41 local time that is 14,400,000. A two-minute tolerance covers the time between the
        // app setting the bar and this check.
        long expected = Math.max(0, Math.min(sun.getMax(), System.currentTimeMillis() - sunrise));
        assertEquals(expected, sun.getProgress(), TimeUnit.MINUTES.toMillis(2));
        // The reading is fresh: stamped within the last minute, in the station's zone
        String updated = text(main, R.id.tv_update_time);
        // The shown stamp may be this minute or the previous one, if the minute turned after the
        // app stamped it.
        assertTrue(updated, updated.equals(issued(0)) || updated.equals(issued(-1)));

        // 20.0°C is 20 × 9/5 + 32 = 68.0°F. A pull must fetch it, since nothing else reloads the
        // conditions here.
        report("temp_c", "20.0");
        TestApp.pull(main.findViewById(R.id.container_refresh));
        TestApp.waitUntil(() -> "68.0°F".equals(text(main, R.id.tv_current_temperature)));
        // Waits for the spinner to stop, so this refresh is finished before the next value is
        // reported.
        TestApp.waitUntil(() -> !((SwipeRefreshLayout) main.findViewById(R.id.container_refresh)).isRefreshing());

        report("temp_c", "21.5");
        // Running every captured one-minute task once acts as the minute passing. 21.5°C shows as
        // 70.7°F.
        for (Runnable tick : minuteTicks) {
            tick.run();
        }
        TestApp.waitUntil(() -> "70.7°F".equals(text(main, R.id.tv_current_temperature)));

        // Opened again while the backend can't answer yet: the last reading shows from the cache,
        // then the backend's new one
        MainActivity again;
        // report also locks the server; Java monitors are reentrant, so that call does not block
        // here. While this block holds the lock, the new activity can show only the cached 70.7°F.
        synchronized (server) {
            report("temp_c", "23.0");
            again = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestApp.waitUntil(() -> "70.7°F".equals(text(again, R.id.tv_current_temperature)));
        }
        // Once the lock is released, the server answers with 23.0°C, which shows as 73.4°F.
        TestApp.waitUntil(() -> "73.4°F".equals(text(again, R.id.tv_current_temperature)));
    }

    @Test
    public void hourlyForecastListsTheComingHoursWithIconsAndTheDateLabelFollowsTheList() {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        RecyclerView list = main.findViewById(R.id.rv_hourly_forecast);
        // The wait ends once the first row is bound with a °F temperature, meaning forecast data
        // has arrived.
        TestApp.waitUntil(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.tv_temp).endsWith("°F"));

        assertHourRows(list);
        // The first row is the coming hour (or this one, if the hour turned since the list came)
        SimpleDateFormat hour = new SimpleDateFormat("hh a", Locale.getDefault());
        long now = System.currentTimeMillis();
        String firstHour = text(list.getChildAt(0), R.id.tv_time);
        assertTrue(firstHour, firstHour.equals(hour.format(now + TimeUnit.HOURS.toMillis(1))) || firstHour.equals(hour.format(now)));
        assertEquals("Today", text(main, R.id.tv_forecast_date));

        // The test scrolls to the last item and waits for the layout to show it, so that the date
        // label has followed the scroll.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        TestApp.waitUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == last);
        assertHourRows(list);
        // The label must give the day of the first visible row, formatted as EEE, MMM d in the
        // default locale.
        int firstVisible = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        Calendar day = ((ForecastItem) ((HourlyForecastAdapter) list.getAdapter()).getItem(firstVisible)).getTimestamp();
        assertEquals(new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(day.getTime()),
                text(main, R.id.tv_forecast_date));
    }

    @Test
    public void adBannerShowsAnAdOfTheBackendAndOpensItsLink() {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        SimpleDraweeView ad = main.findViewById(R.id.imv_ad);
        // The ad is present only once both the controller is set and the view is visible.
        TestApp.waitUntil(() -> ad.getController() != null && ad.getVisibility() == View.VISIBLE);

        // The first rotation moves to the second weather ad of the stand-in
        assertTrue(ad.getController().toString(), ad.getController().toString().contains("uri=" + server.url() + "ads/weather-2-"));
        // It shows the stand-in's picture for that address, whose name gives its size
        TestApp.waitUntil(() -> TestApp.shownBitmap(ad.getTopLevelDrawable()) != null);
        Bitmap picture = TestApp.shownBitmap(ad.getTopLevelDrawable());
        // The bitmap's size must match the name's suffix: for example, a name ending -720x360.png
        // needs a 720-by-360 bitmap.
        assertTrue(ad.getController().toString().contains("-" + picture.getWidth() + "x" + picture.getHeight() + ".png"));
        ad.performClick();
        // The tap must start a VIEW intent carrying the ad's link as its data.
        Intent open = TestApp.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.company.example/offers/anemometer", open.getDataString());
    }

    @Test
    public void anAdIndexKeptFromALongerListStartsOverAtTheFirstAd() {
        // Index 5 is past the stand-in's two weather ads, and its rotation is not due yet
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(TestApp.key("LAST_AD_INDEX"), 5)
                .putLong(TestApp.key("AD_CHANGE_TIME"), System.currentTimeMillis()).commit();
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        SimpleDraweeView ad = main.findViewById(R.id.imv_ad);
        TestApp.waitUntil(() -> ad.getController() != null && ad.getVisibility() == View.VISIBLE);
        // A fresh AD_CHANGE_TIME means no rotation is due, so the out-of-range index 5 starts over
        // and shows ad 1. A plain login instead moves on to ad 2.
        assertTrue(ad.getController().toString(), ad.getController().toString().contains("uri=" + server.url() + "ads/weather-1-"));
    }

    @Test
    public void accountWithoutStationsShowsTheTrialPanel() {
        MainActivity main = TestApp.logIn("newbie@example.com", "sunshine7");
        TestApp.waitUntil(() -> main.findViewById(R.id.container_trial_expired).getVisibility() == View.VISIBLE);
        // The trial panel and the no-station text show together.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_station_data).getVisibility());
    }

    @Test
    public void mapChartAndSummaryButtonsOpenTheirScreens() {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        RecyclerView list = main.findViewById(R.id.rv_hourly_forecast);
        // The station name and the forecast rows must be loaded before the buttons act on the
        // station.
        TestApp.waitUntil(() -> "Hilltop Orchard".equals(text(main, R.id.tv_station)) && list.getChildCount() > 0
                && text(list.getChildAt(0), R.id.tv_temp).endsWith("°F"));

        click(main.findViewById(R.id.btn_map));
        // Map and chart open as activities, so each is checked through the next started Intent.
        // The summary replaces the fragment in container_fragment instead.
        assertEquals(MapActivity.class.getName(), TestApp.nextStarted(main).getComponent().getClassName());
        click(main.findViewById(R.id.btn_full_forecast));
        assertEquals(ChartActivity.class.getName(), TestApp.nextStarted(main).getComponent().getClassName());
        click(main.findViewById(R.id.btn_summary));
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container_fragment) instanceof StationSummaryFragment);
    }

    @Test
    public void stationSummaryShowsTheDaysHighsAndLowsRefreshesAndGoesBack() throws Exception {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        TestApp.waitUntil(() -> "65.1°F".equals(text(main, R.id.tv_current_temperature)));
        main.findViewById(R.id.btn_summary).performClick();
        // The summary counts as loaded once its pressure tendency text appears.
        TestApp.waitUntil(() -> "Falling".equals(text(main, R.id.tv_pressure_tendency)));

        assertRow(main, "65.1°F", R.id.tv_current_temperature, "High 71.8°F", "02:35 PM", "Low 49.3°F", "05:50 AM");
        assertRow(main, "65.1°F", R.id.tv_current_heat_index, "High 71.8°F", "02:35 PM", "Low 49.3°F", "05:50 AM");
        assertRow(main, "65.1°F", R.id.tv_current_wind_chill, "High 71.8°F", "02:35 PM", "Low 46.6°F", "06:05 AM");
        assertRow(main, "49.6°F", R.id.tv_current_dew_point, "High 52.2°F", "01:10 PM", "Low 45.3°F", "04:20 AM");
        assertRow(main, "57%", R.id.tv_current_humidity, "High 88%", "05:45 AM", "Low 41%", "03:05 PM");
        assertRow(main, "30.01 inHg,", R.id.tv_current_pressure, "High 30.06 inHg", "09:15 AM", "Low 29.97 inHg", "12:30 AM");
        assertEquals("0.00 in", text(main, R.id.tv_rain_hour));
        assertEquals("0.09 in", text(main, R.id.tv_rain_day));
        assertEquals("1.64 in", text(main, R.id.tv_rain_month));
        assertEquals("15.29 in", text(main, R.id.tv_rain_year));
        assertEquals("6.0 mph", text(main, R.id.tv_wind_average));
        assertEquals("12.0 mph", text(main, R.id.tv_wind_dust));

        // The change to Rising is visible only after the pull, which shows the summary reloads
        // from the server.
        report("pressure_tendency", "Rising");
        TestApp.pull(main.findViewById(R.id.container_refresh));
        TestApp.waitUntil(() -> "Rising".equals(text(main, R.id.tv_pressure_tendency)));
        TestApp.waitUntil(() -> !((SwipeRefreshLayout) main.findViewById(R.id.container_refresh)).isRefreshing());

        main.findViewById(R.id.btn_toolbar_back).performClick();
        // Back restores WeatherFragment in the same container, showing the same station as before.
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container_fragment) instanceof WeatherFragment
                && "Hilltop Orchard".equals(text(main, R.id.tv_station)));
    }

    /** Checks the visible rows: hour, temperature, rain chance and icon of that local hour. */
    private static void assertHourRows(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String time = text(row, R.id.tv_time);
            // Turns "hh a" into a 24-hour index: "02 PM" gives 2 % 12 + 12 = 14, "12 AM" gives 0
            // and "12 PM" gives 12. The first two characters must be the two-digit hour.
            int hour = Integer.parseInt(time.substring(0, 2)) % 12 + (time.endsWith("PM") ? 12 : 0);
            // At hour 14, TEMP_C gives 22.1 and 22.1 × 9/5 + 32 = 71.78, shown as "71.8°F".
            // RAIN_PROB[14 / 3] is 45% and ICON[14] is partly cloudy day. Each assert carries the
            // row's time as its failure message.
            assertEquals(time, String.format(Locale.US, "%.1f°F", TEMP_C[hour] * 9 / 5 + 32), text(row, R.id.tv_temp));
            assertEquals(time, RAIN_PROB[hour / 3] + "%", text(row, R.id.tv_precipitation_prob));
            assertEquals(time, ICON[hour], shadowOf(((ImageView) row.findViewById(R.id.imv_weather_conditions)).getDrawable())
                    .getCreatedFromResId());
        }
    }

    private static void assertRow(Activity screen, String current, int currentId, String high, String highTime,
                                  String low, String lowTime) {
        // The related ids are derived from the current value's id name: tv_current_temperature
        // gives "temperature", then tv_temperature_value_high, tv_temperature_high_time, and so
        // on.
        String name = screen.getResources().getResourceEntryName(currentId).substring("tv_current_".length());
        assertEquals(current, text(screen, currentId));
        assertEquals(high, text(screen, id(screen, "tv_" + name + "_value_high")));
        assertEquals(highTime, text(screen, id(screen, "tv_" + name + "_high_time")));
        assertEquals(low, text(screen, id(screen, "tv_" + name + "_value_low")));
        assertEquals(lowTime, text(screen, id(screen, "tv_" + name + "_low_time")));
    }

    private static int id(Activity screen, String name) {
        // getIdentifier returns 0 when no id has that name.
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    /** "Updated hh:mm a z" for now plus the given minutes, as the station's clock reads it. */
    private static String issued(int minutes) {
        // Uses the default locale but always the station's zone. minutes = −1 gives the previous
        // minute.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a z", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(STATION_ZONE));
        return "Updated " + format.format(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes));
    }

    /** Has the backend stand-in report a new value for station 101's current conditions. */
    private void report(String key, String value) throws Exception {
        // The private data field is edited through reflection while holding the server's monitor.
        // addProperty overwrites the key in the conditions of every station whose id is 101.
        Field data = BackendServer.class.getDeclaredField("data");
        data.setAccessible(true);
        synchronized (server) {
            for (JsonElement station : ((JsonObject) data.get(server)).getAsJsonArray("stations")) {
                if (station.getAsJsonObject().get("id").getAsString().equals("101")) {
                    station.getAsJsonObject().getAsJsonObject("conditions").addProperty(key, value);
                }
            }
        }
    }
}
