/*
 * Robolectric tests that drive the soil tab from a real login against a local BackendServer. Each
 * test starts the server, logs in through TestApp, taps the soil menu and waits for the tab's
 * RecyclerView to fill. It then reads row texts by adapter position, scrolling each row into view
 * first. The server must be running, and the app's base URL must point at it, before logIn is
 * called. The refresh tests save metric units before reloading, so a fresh reading can be told
 * from the earlier one by its unit. tearDown stops the server and undoes any RxJava scheduler hook
 * a test installed.
 */
package net.calbenia.pws.presentation.soil;

import static net.calbenia.pws.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.precisionweathersolutions.pws.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import net.calbenia.pws.AndroidApp;
import net.calbenia.pws.TestApp;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.DistanceUnit;
import net.calbenia.pws.domain.entity.units.PrecipitationUnit;
import net.calbenia.pws.domain.entity.units.PressureUnit;
import net.calbenia.pws.domain.entity.units.SpeedUnit;
import net.calbenia.pws.domain.entity.units.TemperatureUnit;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.map.MapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The soil tab against the backend stand-in, from the login screen: station 102 "North
 * Field Soil" of grower@example.com (stubs/backend/backend-data.json), in the app's default
 * (imperial) units unless a test changes them.
 */
@RunWith(RobolectricTestRunner.class)
public class SoilJobsTest {

    private BackendServer server;

    @After
    public void tearDown() {
        // Clears the computation scheduler handler set by the one-minute poll test. Without this,
        // later tests in the same JVM would schedule timers on a TestScheduler that nothing
        // advances.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void showsTheChosenSoilStation() throws Exception {
        server = TestApp.startBackend();
        RecyclerView list = openSoilTab(TestApp.logIn("grower@example.com", "rainfall42"));

        View header = row(list, 0);
        assertEquals("North Field Soil", text(header, R.id.tv_station));
        // Either of two stamps is accepted, because the minute can turn between the app formatting
        // the time and this check. updatedAt(0) is now minus 10 minutes, and updatedAt(1) is now
        // minus 11 minutes.
        assertTrue(Arrays.asList(updatedAt(0), updatedAt(1)).contains(text(header, R.id.tv_update_time)));
        assertEquals("612 W/m²", text(header, R.id.tv_radiation));
        assertEquals("High 845 W/m²", text(header, R.id.tv_radiation_high));
        assertEquals("at 01:20 PM", text(header, R.id.tv_radiation_high_time));
        assertEquals("Day 0.12 in", text(header, R.id.tv_et_day));
        assertEquals("Month 2.29 in", text(header, R.id.tv_et_month));
        assertEquals("Year 23.72 in", text(header, R.id.tv_et_year));

        // one row per sensor: leaf wetness, soil temperature, soil moisture; then the ad row
        assertEquals(7, list.getAdapter().getItemCount());
        assertRow(row(list, 1), "Leaf wetness", "Sensor 1", "2", "High 9", "06:10 AM", "Low 0", "02:40 PM");
        assertRow(row(list, 2), "Soil temperature", "Depth 4\"", "58.3°F", "High 60.6°F", "04:30 PM", "Low 55.0°F", "07:15 AM");
        // A null header asserts that tv_header is GONE. This row continues the soil temperature
        // group that row 2 opened, and row 5 likewise continues soil moisture.
        assertRow(row(list, 3), null, "Depth 8\"", "57.0°F", "High 58.1°F", "06:00 PM", "Low 55.6°F", "08:45 AM");
        assertRow(row(list, 4), "Soil moisture", "Depth 6\"", "23%", "High 25%", "05:50 PM", "Low 21%", "06:30 AM");
        assertRow(row(list, 5), null, "Depth 12\"", "31%", "High 32%", "07:10 PM", "Low 30%", "07:05 AM");
    }

    @Test
    public void pullToRefreshShowsFreshReadings() throws Exception {
        server = TestApp.startBackend();
        RecyclerView list = openSoilTab(TestApp.logIn("grower@example.com", "rainfall42"));
        // The first load is in the default imperial units. This is the baseline that the metric
        // reload below must replace.
        assertEquals("58.3°F", text(row(list, 2), R.id.tv_current_value));

        // Only the stored preference changes here, so nothing on screen changes until the next
        // load. 58.3°F is (58.3 − 32) × 5/9 ≈ 14.6°C, and the day's 0.12 in of ET becomes 3.048
        // mm, shown as 3.1 mm.
        chooseMetricUnits();
        // The cast relies on the list's direct parent in the layout being the SwipeRefreshLayout.
        SwipeRefreshLayout container = (SwipeRefreshLayout) list.getParent();
        TestApp.pull(container);
        TestApp.waitUntil(() -> "14.6°C".equals(text(row(list, 2), R.id.tv_current_value)));
        assertEquals("Day 3.1 mm", text(row(list, 0), R.id.tv_et_day));
        // Waits for the spinner to stop, so the refresh finishes inside this test rather than
        // after tearDown has stopped the server.
        TestApp.waitUntil(() -> !container.isRefreshing());
    }

    @Test
    public void theOneMinutePollShowsFreshReadings() throws Exception {
        server = TestApp.startBackend();
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        TestScheduler clock = new TestScheduler();
        // The hook is installed before the tab opens, so that the tab's timers are created on this
        // clock. The test then moves time by hand instead of waiting on the wall clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RecyclerView list = openSoilTab(main, clock);
        assertEquals("58.3°F", text(row(list, 2), R.id.tv_current_value));

        chooseMetricUnits();
        // One simulated minute fires the poll. Because metric units are now saved, the new reading
        // arrives as 14.6°C.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        TestApp.waitUntil(() -> "14.6°C".equals(text(row(list, 2), R.id.tv_current_value)));
    }

    @Test
    public void theAdRowShowsAnAdImageThatOpensItsLink() throws Exception {
        server = TestApp.startBackend();
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        RecyclerView list = openSoilTab(main);
        // The ad row can exist before it is made visible, so the test waits for visibility rather
        // than for the row itself.
        TestApp.waitUntil(() -> row(list, 6).getVisibility() == View.VISIBLE);
        View ad = row(list, 6);
        // The ad index moves on at the first ad shown after login, so the zone's second ad shows.
        String controller = String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) ad).getController());
        // A Drawee controller's toString includes its image address. The controller text is passed
        // as the failure message, so a mismatch shows which ad was actually loaded.
        assertTrue(controller, controller.contains(server.url() + "ads/agronomy-2-720x360.png"));

        ad.performClick();
        Intent intent = TestApp.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.company.example/offers/irrigation", intent.getDataString());
    }

    @Test
    public void theMapButtonOpensTheMapOnTheStation() throws Exception {
        server = TestApp.startBackend();
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        RecyclerView list = openSoilTab(main);
        // The map button sits on the header row at position 0.
        row(list, 0).findViewById(R.id.btn_map).performClick();

        Intent intent = TestApp.nextStarted(main);
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is read under the name TestApp.key builds, and it holds the Station parcelable
        // for station 102.
        Station station = intent.getParcelableExtra(TestApp.key("station"));
        assertEquals("102", station.getId());
    }

    @Test
    public void anAccountWithoutASoilStationShowsTheEmptyStationState() throws Exception {
        // the stand-in's data with grower@example.com's soil station 102 taken away: weather stations only
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            // JsonArray.remove(JsonElement) drops the first equal element from each user's list.
            // Station 102 stays in the top-level station data, but no account owns it any more.
            user.getAsJsonObject().getAsJsonArray("stations").remove(new JsonPrimitive("102"));
        }
        File file = File.createTempFile("backend-data", ".json");
        // The edited data goes to a temporary file that the JVM deletes on exit, so repeated runs
        // leave nothing behind.
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start(0, file.getPath());
        // TestApp.startBackend is bypassed here, so the app's base URL is set by hand before
        // login. commit() writes synchronously, so the login request already uses this server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AndroidApp.KEY_BASE_URL, server.url()).commit();

        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        // The condition () -> true returns after the tab opens. The default wait for more than two
        // items would never end for an account without a soil station.
        RecyclerView list = openSoilTab(main, null, () -> true);
        TestApp.waitUntil(() -> main.getString(R.string.text_empty_station).equals(text(row(list, 0), R.id.tv_no_station_data)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_no_station_data).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.container_station_picker).getVisibility());
        // the account still has stations: the update that follows leaves the trial panel hidden
        long settled = System.currentTimeMillis() + 1500;
        // Nothing signals that the later update has arrived, so the test waits 1.5 s of wall time
        // before checking that the panel stayed hidden.
        TestApp.waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(View.GONE, main.findViewById(R.id.container_trial_expired).getVisibility());
    }

    @Test
    public void anAccountWithoutStationsShowsTheTrialExpiredPanel() throws Exception {
        server = TestApp.startBackend();
        MainActivity main = TestApp.logIn("newbie@example.com", "sunshine7");
        // The trial panel belongs to MainActivity, not to the soil list, so it is looked up on the
        // activity.
        openSoilTab(main, null, () -> true);
        View panel = main.findViewById(R.id.container_trial_expired);
        TestApp.waitUntil(() -> panel.getVisibility() == View.VISIBLE);
    }

    // ---- helpers

    private static RecyclerView openSoilTab(MainActivity main) {
        // Opens the tab with no test clock and the default wait for rows.
        return openSoilTab(main, null);
    }

    private static RecyclerView openSoilTab(MainActivity main, TestScheduler clock) {
        // Opens the tab on the given test clock and waits with the default row condition.
        return openSoilTab(main, clock, null);
    }

    /** Opens the soil tab and waits until its list holds rows (or the given condition holds). */
    private static RecyclerView openSoilTab(MainActivity main, TestScheduler clock, BooleanSupplier loaded) {
        // The soil screen's list is added after the tap, so the first wait is only for rv_soil to
        // exist.
        main.findViewById(R.id.tv_menu_soil).performClick();
        TestApp.waitUntil(() -> main.findViewById(R.id.rv_soil) != null);
        RecyclerView list = main.findViewById(R.id.rv_soil);
        TestApp.waitUntil(() -> {
            if (clock != null) {
                // Each poll advances a given TestScheduler by 100 ms, so delayed work the tab
                // placed on it can run while the test waits.
                clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            }
            return loaded != null ? loaded.getAsBoolean() : list.getAdapter().getItemCount() > 2;
        });
        return list;
    }

    /** The row at an adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the screen, so an off-screen position has no view
        // holder until it is scrolled to. The holder stays null until the next layout pass, hence
        // the wait.
        list.scrollToPosition(position);
        TestApp.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(View row, String header, String label, String current, String high, String highTime,
                                  String low, String lowTime) {
        // The header's visibility is always checked, but its text only when one is expected.
        assertEquals(header == null ? View.GONE : View.VISIBLE, row.findViewById(R.id.tv_header).getVisibility());
        if (header != null) {
            assertEquals(header, text(row, R.id.tv_header));
        }
        assertEquals(label, text(row, R.id.tv_label));
        assertEquals(current, text(row, R.id.tv_current_value));
        assertEquals(high, text(row, R.id.tv_value_high));
        assertEquals(highTime, text(row, R.id.tv_time_high));
        assertEquals(low, text(row, R.id.tv_value_low));
        assertEquals(lowTime, text(row, R.id.tv_time_low));
    }

    /** The header's update time of station 102 (10 minutes old), as stamped minutesAgo minutes before now. */
    private static String updatedAt(int minutesAgo) {
        // The format matches the app's stamp: US locale and the station's Los Angeles zone,
        // whatever the default zone is.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
        // For minutesAgo = 1 this subtracts 11 × 60,000 = 660,000 ms from now.
        return "Updated " + format.format(new Date(System.currentTimeMillis() - (10 + minutesAgo) * 60_000L));
    }

    /** Saves metric units as the settings screen does. */
    private static void chooseMetricUnits() {
        // The configuration holds all five units, since the builder is given every one of them.
        UnitsConfiguration metric = UnitsConfiguration.builder()
                .setTemperatureUnit(TemperatureUnit.C).setPrecipitationUnit(PrecipitationUnit.MM)
                .setPressureUnit(PressureUnit.MB).setSpeedUnit(SpeedUnit.KMH).setDistanceUnit(DistanceUnit.KM).build();
        // The configuration is stored as JSON, through UnitsConfiguration's Gson type adapter,
        // under the key the app reads for its units. commit() makes it visible before the next
        // load.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(TestApp.key("SETTINGS_UNITS"), UnitsConfiguration.typeAdapter(new Gson()).toJson(metric))
                .commit();
    }
}
