/*
 * Robolectric tests of the station picker against a local BackendServer that is started before and
 * stopped after each test. A test taps a station name and takes the Intent that MainActivity
 * started. It builds ChoseStationActivity from that Intent by hand, drives the picker's list, and
 * hands the picker's result back to MainActivity through receiveResult. rows and row read only the
 * picker's currently laid-out children, with the "Stations" header first. addSoilStation changes
 * the running server's data through reflection, so that a later refresh has something new to show.
 */
package net.calbenia.pws.presentation.station;

import static net.calbenia.pws.TestApp.click;
import static net.calbenia.pws.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.TestApp;
import net.calbenia.pws.presentation.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * The station picker, opened from the weather tab and from the soil tab for grower@example.com,
 * whose weather stations are 101 "Hilltop Orchard" and 103 "Barn Roof" and whose soil station is
 * 102 "North Field Soil" (stubs/backend/backend-data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseStationJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void weatherStationIsSearchedChosenSavedAndShown() {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        // Waiting for the current temperature ensures the station header is bound before it is
        // tapped.
        TestApp.waitUntil(() -> "65.1°F".equals(text(main, R.id.tv_current_temperature)));

        click(main.findViewById(R.id.tv_station));
        Intent request = TestApp.nextStarted(main);
        // setup() takes the picker through create, start and resume with the request Intent. This
        // mirrors what starting it from MainActivity would do.
        ChoseStationActivity picker = Robolectric.buildActivity(ChoseStationActivity.class, request).setup().get();
        SwipeRefreshLayout container = picker.findViewById(R.id.container_refresh);
        // The saved list shows first; the refreshed one clears the search, so it is awaited too
        TestApp.waitUntil(() -> rows(picker).equals(Arrays.asList("Stations", "Hilltop Orchard", "Barn Roof"))
                && !container.isRefreshing());
        // The station already chosen is marked by the selected state of its row.
        assertTrue(row(picker, "Hilltop Orchard").isSelected());

        ((EditText) picker.findViewById(R.id.search_view)).setText("barn");
        // Typing "barn" leaves only "Barn Roof" under the header, so the filter matches regardless
        // of case.
        TestApp.waitUntil(() -> rows(picker).equals(Arrays.asList("Stations", "Barn Roof")));
        click(row(picker, "Barn Roof"));
        TestApp.waitUntil(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's result is delivered to MainActivity by hand. This triggers MainActivity's
        // result handling and the load of station 103.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestApp.waitUntil(() -> "Barn Roof".equals(text(main, R.id.tv_station))
                && "76.5°F".equals(text(main, R.id.tv_current_temperature)));
        // The choice is kept: the app opened again shows the same station
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitUntil(() -> "Barn Roof".equals(text(again, R.id.tv_station))
                && "76.5°F".equals(text(again, R.id.tv_current_temperature)));
    }

    @Test
    public void soilStationListIsRefreshedAndTheChoiceShowsOnTheSoilTab() throws Exception {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        click(main.findViewById(R.id.tv_menu_soil));
        TestApp.waitUntil(() -> main.findViewById(R.id.rv_soil) != null);
        RecyclerView soil = main.findViewById(R.id.rv_soil);
        // getChildAt(0) is the header row, because the list has not been scrolled.
        TestApp.waitUntil(() -> soil.getChildCount() > 0 && "North Field Soil".equals(text(soil.getChildAt(0), R.id.tv_station)));

        click(soil.getChildAt(0).findViewById(R.id.tv_station));
        Intent request = TestApp.nextStarted(main);
        ChoseStationActivity picker = Robolectric.buildActivity(ChoseStationActivity.class, request).setup().get();
        // Opened from the soil tab, the picker lists only the soil station, not the weather
        // stations.
        TestApp.waitUntil(() -> rows(picker).equals(Arrays.asList("Stations", "North Field Soil")));

        // The server's data changes while the picker is open, so only a reload from the server can
        // show the new station.
        addSoilStation("104", "South Field Soil");
        SwipeRefreshLayout container = picker.findViewById(R.id.container_refresh);
        TestApp.pull(container);
        TestApp.waitUntil(() -> rows(picker).equals(Arrays.asList("Stations", "North Field Soil", "South Field Soil")));
        TestApp.waitUntil(() -> !container.isRefreshing());

        click(row(picker, "South Field Soil"));
        TestApp.waitUntil(picker::isFinishing);
        // The picker's own result code is passed on, as the system would pass it.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Requiring more than one child ensures the tab has loaded rows for the new choice, not
        // just redrawn the old header.
        TestApp.waitUntil(() -> soil.getChildCount() > 1 && "South Field Soil".equals(text(soil.getChildAt(0), R.id.tv_station)));
    }

    /** Gives the account a second soil station on the backend stand-in, a copy of station 102. */
    private void addSoilStation(String id, String name) throws Exception {
        Field field = BackendServer.class.getDeclaredField("data");
        field.setAccessible(true);
        // The edit is made while holding the server's monitor, the lock that WeatherJobsTest holds
        // to keep the server from answering. A request therefore never sees the data half-changed.
        synchronized (server) {
            JsonObject data = (JsonObject) field.get(server);
            for (JsonElement station : data.getAsJsonArray("stations")) {
                if (station.getAsJsonObject().get("id").getAsString().equals("102")) {
                    // Reparsing the JSON text makes a deep copy, so the new id and name do not
                    // alter station 102 itself. break stops after the first match.
                    JsonObject copy = new JsonParser().parse(station.toString()).getAsJsonObject();
                    copy.addProperty("id", id);
                    copy.addProperty("name", name);
                    data.getAsJsonArray("stations").add(copy);
                    break;
                }
            }
            // The id is added to the first user's station list, which these tests rely on being
            // the account they log in with.
            JsonArray stations = data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("stations");
            stations.add(id);
        }
    }

    /** The texts of the picker's rows, header first. */
    private static List<String> rows(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.rv_stations);
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so rows scrolled off the screen are not in the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), R.id.tv_text));
        }
        return texts;
    }

    private static View row(Activity picker, String text) {
        RecyclerView list = picker.findViewById(R.id.rv_stations);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(text(list.getChildAt(i), R.id.tv_text))) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists the rows that were present, to show what the picker held
        // instead.
        throw new AssertionError("no row " + text + " in " + rows(picker));
    }

    /** A tap, a moment after the last one (the app drops taps that follow one another at once). */}
