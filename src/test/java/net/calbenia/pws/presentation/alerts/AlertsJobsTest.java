/*
 * Drives the app's alerts screens end to end under Robolectric: each test logs in through TestApp,
 * opens the alerts tab of MainActivity and acts on real views by clicking, typing and swiping,
 * while a local BackendServer answers the app's requests. The helpers at the bottom handle waiting
 * and finding. shown waits for a fragment to be current, resumed and laid out, row waits for a
 * RecyclerView holder, and click runs the main looper after each action so posted work lands
 * before the next check. Servers are gathered in servers and stopped after each test, and the
 * RxJava scheduler hooks that one test replaces are reset then. Tests that need changed data start
 * a second server and point the base URL preference at it before logging in.
 */
package net.calbenia.pws.presentation.alerts;

import static net.calbenia.pws.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.AndroidApp;
import net.calbenia.pws.TestApp;
import net.calbenia.pws.domain.entity.Alert.AlertSource;
import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.alerts.create.ChooseConditionFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseForecastOngoingRangeFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseParameterFragment;
import net.calbenia.pws.presentation.alerts.create.CreateAlertFragment;
import net.calbenia.pws.presentation.common.format.DateFormatter;
import net.calbenia.pws.presentation.station.ChoseStationActivity;
import net.calbenia.pws.presentation.weather.WeatherFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The alerts tab from the app's start against the backend stand-in: triggered alerts, the alert
 * settings per kind, creating, editing and deleting an alert, all routed through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsJobsTest {

    /**
     * Tab positions in the settings TabLayout. page() also uses them as an index into
     * AlertSource.values(), so their order must match that enum's order.
     */
    private static final int CURRENT = 0;
    private static final int FORECAST = 1;
    private static final int SOIL = 2;

    /**
     * Every server started during a test, the default one from startBackend and any from
     * startBackendWith, so stopBackend can stop each of them.
     */
    private final List<BackendServer> servers = new ArrayList<>();
    /**
     * Set by openAlertsTab. current(), shown() and the station chooser steps read it, so a test
     * must call openAlertsTab before them.
     */
    private MainActivity main;

    /**
     * Runs before each test, so every test starts with the default backend data.
     */
    @Before
    public void startBackend() throws Exception {
        servers.add(TestApp.startBackend());
    }

    @After
    public void stopBackend() {
        // Undoes setComputationSchedulerHandler from the ad test. Without the reset, later tests
        // would send computation work to a TestScheduler that nothing advances.
        RxJavaPlugins.reset();
        for (BackendServer server : servers) {
            server.stop();
        }
    }

    // ---- triggered alerts

    @Test
    public void triggeredListShowsHoldingAlertsAndTheAdAndASwipedOneStaysGone() {
        // Logs in and lands on the triggered alerts list, then switches to the settings to create
        // the alerts this test needs.
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        // Hilltop Orchard reads 65.1 °F: the first alert holds, the second does not.
        createAlert(CURRENT, "<", "100");
        createAlert(CURRENT, ">", "100");
        // Back from the settings returns to the triggered list, which then loads the alerts that
        // hold.
        click(find(current(), R.id.btn_toolbar_back));

        TriggeredAlertsFragment triggered = shown(TriggeredAlertsFragment.class);
        RecyclerView list = find(triggered, R.id.recycler_view);
        // one alert row, then the ad row
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View alertRow = row(list, 0);
        assertEquals("Hilltop Orchard", text(alertRow, R.id.tv_alert_station));
        assertTrue(text(alertRow, R.id.tv_alert_title).contains("Temperature < 100 °F"));
        // The first argument is the failure message, so a mismatch shows the actual text. The
        // pattern accepts any three-letter month, two-digit day and 12-hour time, so the check
        // does not depend on when the reading was taken.
        assertTrue(text(alertRow, R.id.tv_alert_desc),
                text(alertRow, R.id.tv_alert_desc).matches("Observed 65\\.1 °F at \\w{3} \\d\\d, \\d\\d:\\d\\d [AP]M UTC"));
        // While the list has alert rows the fragment's own ad view stays hidden. Once the list is
        // empty it becomes visible, as the asserts after the swipe check.
        assertEquals(View.GONE, triggered.imvAd.getVisibility());

        // The ItemTouchHelper callback is invoked directly instead of simulating a drag gesture,
        // and LEFT is passed as the swipe direction.
        ItemTouchHelper.Callback swipe = swipeCallback(list);
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Lets the removal and the switch to the empty view, both posted to the main looper, run
        // before the asserts.
        idle();
        assertEquals(View.VISIBLE, find(triggered, R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, triggered.imvAd.getVisibility());

        // the dismissal goes out at once and nothing on screen tells when it is through: the user
        // pulls a moment later
        pause(1000);
        // The refresh reloads from the server, so an empty list after it shows that the dismissal
        // was stored and not only hidden locally.
        pull(find(triggered, R.id.container_refresh));
        // Refreshing turns off once the reload has finished, so waiting for it keeps the following
        // asserts from racing the request.
        TestApp.waitUntil(() -> !((SwipeRefreshLayout) find(triggered, R.id.container_refresh)).isRefreshing());
        assertEquals(View.VISIBLE, find(triggered, R.id.empty_view).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void anAdThatComesAfterTheListShowsAsItsLastRow() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        createAlert(CURRENT, "<", "100");
        // the poll that fetches the ad waits for this clock, so the list comes first
        TestScheduler clock = new TestScheduler();
        // From this line on, computation scheduling goes to the test clock, so the ad poll cannot
        // run until triggerActions is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        click(find(current(), R.id.btn_toolbar_back));

        RecyclerView list = find(shown(TriggeredAlertsFragment.class), R.id.recycler_view);
        // Only the alert row is present here, because the ad has not been fetched yet.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Hilltop Orchard", text(row(list, 0), R.id.tv_alert_station));
        // Runs every action already due on the test clock without moving its time forward. After
        // the list has loaded, the ad is appended as row 1.
        clock.triggerActions();
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.imv_ad).getVisibility());
    }

    @Test
    public void withoutAnAdTheLastAlertIsStillListed() throws Exception {
        // Drops the WEATHER entry from the PWS ads in the data, so no ad can be fetched for this
        // screen.
        startBackendWith(data -> data.getAsJsonObject("ads").getAsJsonObject("PWS").remove("WEATHER"));
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        createAlert(CURRENT, "<", "100");
        click(find(current(), R.id.btn_toolbar_back));

        TriggeredAlertsFragment triggered = shown(TriggeredAlertsFragment.class);
        RecyclerView list = find(triggered, R.id.recycler_view);
        // A count of one means the alert row alone: the missing ad adds no row and takes no
        // alert's place.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Hilltop Orchard", text(row(list, 0), R.id.tv_alert_station));
    }

    // ---- alert settings

    @Test
    public void settingsShowThreeKindsEachWithItsStationAndItsAlerts() {
        openAlertsTab("grower@example.com", "rainfall42");
        AlertsFragment settings = openSettings();
        TabLayout tabs = find(settings, R.id.tl_alerts);
        // Exactly three kinds, matching CURRENT, FORECAST and SOIL, and the labels below appear in
        // that order.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Current", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Forecast", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertEquals("Soil", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());

        createAlert(CURRENT, "<", "100");
        assertEquals(Arrays.asList("Temperature < 100 °F"), alerts(page(CURRENT), 1));
        assertEquals("Hilltop Orchard", text(page(CURRENT).getView(), R.id.tv_station));
        // The forecast page shows the same station as the current page, while the soil page shows
        // a different one.
        assertEquals("Hilltop Orchard", text(page(FORECAST).getView(), R.id.tv_station));
        assertEquals("No forecast alerts", noAlertsText(page(FORECAST)));
        assertEquals("North Field Soil", text(page(SOIL).getView(), R.id.tv_station));
        assertEquals("No soil alerts", noAlertsText(page(SOIL)));

        // another station through the station picker: its own (no) alerts
        AlertsListFragment current = page(CURRENT);
        // Tapping the station label starts ChoseStationActivity for a result. Robolectric records
        // the intent without launching it, so the test builds the chooser from that intent and
        // feeds its result back through receiveResult.
        click(find(current, R.id.tv_station));
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(ChoseStationActivity.class.getName(), pick.getComponent().getClassName());
        ChoseStationActivity chooser = Robolectric.buildActivity(ChoseStationActivity.class, pick).setup().get();
        RecyclerView stations = chooser.findViewById(R.id.rv_stations);
        click(rowWithText(stations, "Barn Roof"));
        // The chooser finishes on its own once a row is picked, and only then is its result intent
        // set.
        TestApp.waitUntil(chooser::isFinishing);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // Only the current page is checked after the pick, and it shows the new station with an
        // empty list of its own.
        assertEquals("Barn Roof", text(current.getView(), R.id.tv_station));
        assertEquals("No current alerts", noAlertsText(current));
    }

    @Test
    public void enableSwitchSavesTheChange() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        createAlert(CURRENT, "<", "100");
        View row = row(find(page(CURRENT), R.id.rv_alerts), 0);
        assertTrue(((CompoundButton) row.findViewById(R.id.sw_enabled)).isChecked());
        // Toggling the switch sends the change. The row then shows what the reloaded list says,
        // not only the switch's local state.
        click(row.findViewById(R.id.sw_enabled));

        // the list comes back from the stand-in with the alert disabled: switch off, title dimmed
        RecyclerView list = find(page(CURRENT), R.id.rv_alerts);
        // White at reduced opacity is the color a disabled alert's title gets. It is compared as a
        // resolved int against the TextView's current color.
        int dimmed = main.getResources().getColor(R.color.white_30);
        // Waits for the dimmed title, since the list reloads asynchronously after the save.
        TestApp.waitUntil(() -> ((TextView) row(list, 0).findViewById(R.id.tv_alert_title)).getCurrentTextColor() == dimmed);
        assertFalse(((CompoundButton) row(list, 0).findViewById(R.id.sw_enabled)).isChecked());
        // and a disabled alert no longer triggers
        click(find(current(), R.id.btn_toolbar_back));
        TriggeredAlertsFragment triggered = shown(TriggeredAlertsFragment.class);
        // The disabled alert no longer holds, so the triggered list ends up empty.
        TestApp.waitUntil(() -> find(triggered, R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addingIsRefusedPastThreeAlerts() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        createAlert(CURRENT, "<", "100");
        createAlert(CURRENT, "<", "90");
        createAlert(CURRENT, "<", "80");
        AlertsListFragment current = page(CURRENT);
        // alerts waits for three rows and returns their titles. Only the count is checked here.
        assertEquals(3, alerts(current, 3).size());
        // the add row goes at three; a tap that still reaches it is refused with the message
        assertEquals(View.GONE, find(current, R.id.container_add_new).getVisibility());
        // performClick still fires on a GONE view, which exercises the refusal path behind the add
        // row.
        click(find(current, R.id.container_add_new));
        assertEquals("You can have at most 3 alerts of each kind", ShadowToast.getTextOfLatestToast());
        // Gives any delayed navigation time to run before checking that the settings screen is
        // still current.
        idleFor(1000);
        assertTrue(current() instanceof AlertsFragment);
    }

    @Test
    public void aKindWithoutAStationShowsItsEmptyState() throws Exception {
        // Removes station id "102" from the first user's station list. The test then expects the
        // soil page to show its no-station state.
        startBackendWith(data -> data.getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("stations").remove(new JsonPrimitive("102")));
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        AlertsListFragment soil = page(SOIL);
        // Both conditions must hold together: the no-station label is shown and the add row is
        // hidden.
        TestApp.waitUntil(() -> find(soil, R.id.tv_no_station_data).getVisibility() == View.VISIBLE
                && find(soil, R.id.container_add_new).getVisibility() == View.GONE);
        assertEquals("No stations", text(soil.getView(), R.id.tv_no_station_data));
    }

    @Test
    public void addAlertShowsOnceThePageHasLoaded() {
        openAlertsTab("grower@example.com", "rainfall42");
        // Unlike openSettings, this does not wait for the pages to finish loading, so the add row
        // is tapped the moment it appears.
        openSettingsPages();
        // The create screen must still fill in its default parameter, even though it was opened
        // before the page had fully loaded.
        CreateAlertFragment create = openCreateAtOnce(page(CURRENT));
        assertEquals("New current alert", text(create.getView(), R.id.tv_toolbar_title));
        assertEquals("Temperature (°F)", text(create.getView(), R.id.tv_parameter).trim());
    }

    @Test
    public void aPageWhoseFirstLoadWasCutOffLoadsItsFieldsOnReturn() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettingsPages();
        // leaving for the create screen cuts off the pages still loading
        click(find(openCreateAtOnce(page(CURRENT)), R.id.btn_toolbar_back));
        // Back from the create screen returns to the settings, whose pages have to reload anything
        // they missed.
        shown(AlertsFragment.class);
        // The soil page was among those cut off. Opening its create screen checks that its fields
        // were loaded on return.
        CreateAlertFragment create = openCreateAtOnce(page(SOIL));
        assertEquals("New soil alert", text(create.getView(), R.id.tv_toolbar_title));
        assertEquals("Soil temp 1 - 4\" (°F)", text(create.getView(), R.id.tv_parameter).trim());
    }

    // ---- create

    @Test
    public void createAlertWithChoicesKeptAcrossChoosers() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        // Waits for the empty state, so the page has loaded and its add row can be tapped.
        alerts(page(CURRENT), 0);
        CreateAlertFragment create = openCreate(page(CURRENT));
        assertEquals("New current alert", text(create.getView(), R.id.tv_toolbar_title));
        assertEquals("Temperature (°F)", text(create.getView(), R.id.tv_parameter).trim());
        assertEquals(View.GONE, find(create, R.id.btn_delete).getVisibility());

        click(find(create, R.id.tv_condition));
        // The first row is the chooser's heading, followed by the five conditions in order.
        assertEquals(Arrays.asList("Weather", "<", "≤", "=", "≥", ">"),
                rowTexts(find(shown(ChooseConditionFragment.class), R.id.rv_value), 6));
        choose("≥");
        create = shown(CreateAlertFragment.class);
        ((EditText) find(create, R.id.edt_value)).setText("12.5");
        ((EditText) find(create, R.id.edt_description)).setText("Warm enough");
        click(find(create, R.id.sw_notifications_email));
        click(find(create, R.id.tv_notification_daily));
        // Switching to metric changes the unit in the parameter label at once, from °F to °C.
        click(find(create, R.id.rb_metric));
        assertEquals("Temperature (°C)", text(create.getView(), R.id.tv_parameter).trim());

        click(find(create, R.id.tv_parameter));
        // The parameter chooser lists the metric field, following the unit chosen above.
        assertEquals(Arrays.asList("Weather", "Temperature (°C)"),
                rowTexts(find(shown(ChooseParameterFragment.class), R.id.rv_value), 2));
        choose("Temperature (°C)");
        create = shown(CreateAlertFragment.class);
        // what was chosen before the chooser opened is still there
        assertEquals("≥", text(create.getView(), R.id.tv_condition));
        assertEquals("12.5", text(create.getView(), R.id.edt_value));
        assertEquals("Warm enough", text(create.getView(), R.id.edt_description));
        assertTrue(((CompoundButton) find(create, R.id.rb_metric)).isChecked());
        assertTrue(((CompoundButton) find(create, R.id.sw_notifications_email)).isChecked());
        assertTrue(((CompoundButton) find(create, R.id.chb_notifications_daily)).isChecked());

        // Saving returns to the settings, where the new alert's title uses the chosen condition,
        // value and unit.
        click(find(create, R.id.btn_done));
        shown(AlertsFragment.class);
        assertEquals(Arrays.asList("Temperature ≥ 12.5 °C"), alerts(page(CURRENT), 1));

        // saved through the stand-in with every choice
        create = openAlert(page(CURRENT), 0);
        assertEquals("Temperature (°C)", text(create.getView(), R.id.tv_parameter).trim());
        assertEquals("≥", text(create.getView(), R.id.tv_condition));
        assertEquals("Warm enough", text(create.getView(), R.id.edt_description));
        assertTrue(((CompoundButton) find(create, R.id.rb_metric)).isChecked());
        assertTrue(((CompoundButton) find(create, R.id.sw_notifications_email)).isChecked());
        // Only email was switched on, so text messages stay off in the saved alert.
        assertFalse(((CompoundButton) find(create, R.id.sw_notifications_text_message)).isChecked());
        assertTrue(((CompoundButton) find(create, R.id.chb_notifications_daily)).isChecked());
    }

    @Test
    public void aTabTappedMidwayThroughCreatingAnAlertLeavesBackNoStepsToReplay() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        // loaded makes sure the current page has its fields before the add row is tapped.
        CreateAlertFragment create = openCreate(loaded(page(CURRENT)));
        click(find(create, R.id.tv_condition));
        shown(ChooseConditionFragment.class);
        // Taps the weather tab while the condition chooser is two screens deep into creating.
        click(main.findViewById(R.id.tv_menu_weather));
        shown(WeatherFragment.class);
        // One back press from the weather screen finishes the activity. The chooser and create
        // screens were left on no back stack to return to.
        main.onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void createRefusesAnEmptyOrNonNumericValue() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        alerts(page(CURRENT), 0);
        CreateAlertFragment create = openCreate(page(CURRENT));
        // Both an empty value and a non-numeric one must show the value error and keep the create
        // screen current.
        for (String value : new String[]{"", "abc"}) {
            ((EditText) find(create, R.id.edt_value)).setText(value);
            click(find(create, R.id.btn_done));
            // Gives any save or navigation time to happen, so a refused value is really seen as
            // staying put.
            idleFor(1000);
            assertEquals(View.VISIBLE, find(create, R.id.tv_value_error).getVisibility());
            assertSame(create, current());
        }
        click(find(create, R.id.btn_toolbar_back));
        shown(AlertsFragment.class);
        // Leaving with back after the refusals saves nothing, so the page stays empty.
        assertEquals("No current alerts", noAlertsText(page(CURRENT)));
    }

    @Test
    public void createForecastAlertsWithOngoingOrFixedRange() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        alerts(page(FORECAST), 0);
        CreateAlertFragment create = openCreate(page(FORECAST));
        assertEquals("New forecast alert", text(create.getView(), R.id.tv_toolbar_title));
        // A new forecast alert starts with the ongoing range selected.
        assertTrue(((CompoundButton) find(create, R.id.rb_ongoing)).isChecked());
        click(find(create, R.id.tv_forecast_ongoing_range));
        // The heading "Days ahead" comes first, then the choices 1 through 6.
        assertEquals(Arrays.asList("Days ahead", "1", "2", "3", "4", "5", "6"),
                rowTexts(find(shown(ChooseForecastOngoingRangeFragment.class), R.id.rv_value), 7));
        choose("4");
        create = shown(CreateAlertFragment.class);
        assertEquals("4", text(create.getView(), R.id.tv_forecast_ongoing_range));
        ((EditText) find(create, R.id.edt_value)).setText("30");
        click(find(create, R.id.btn_done));
        shown(AlertsFragment.class);
        alerts(page(FORECAST), 1);

        create = openCreate(page(FORECAST));
        click(find(create, R.id.rb_fixed));
        // Dates are relative to today, so they stay ahead of the present whenever the test runs.
        // If today is the 10th, the range runs from the 11th to the 13th.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 1);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 3);
        pickDate(find(create, R.id.tv_forecast_between), start);
        pickDate(find(create, R.id.tv_forecast_to), end);
        // the range is kept across a chooser
        click(find(create, R.id.tv_condition));
        shown(ChooseConditionFragment.class);
        choose("<");
        create = shown(CreateAlertFragment.class);
        assertTrue(((CompoundButton) find(create, R.id.rb_fixed)).isChecked());
        // The fields show dates through DateFormatter.formatDate, so the expected text is built
        // the same way.
        assertEquals(DateFormatter.formatDate(start), text(create.getView(), R.id.tv_forecast_between));
        assertEquals(DateFormatter.formatDate(end), text(create.getView(), R.id.tv_forecast_to));
        ((EditText) find(create, R.id.edt_value)).setText("20");
        click(find(create, R.id.btn_done));
        shown(AlertsFragment.class);
        alerts(page(FORECAST), 2);

        // each comes back from the stand-in with its range (listed by value: 20, then 30)
        create = openAlert(page(FORECAST), 0);
        // Row 0 is the fixed-range alert with value 20, so both dates must come back as picked.
        assertTrue(((CompoundButton) find(create, R.id.rb_fixed)).isChecked());
        assertEquals(DateFormatter.formatDate(start), text(create.getView(), R.id.tv_forecast_between));
        assertEquals(DateFormatter.formatDate(end), text(create.getView(), R.id.tv_forecast_to));
        // Back to the settings before opening the second row.
        click(find(create, R.id.btn_toolbar_back));
        create = openAlert(page(FORECAST), 1);
        assertTrue(((CompoundButton) find(create, R.id.rb_ongoing)).isChecked());
        assertEquals("4", text(create.getView(), R.id.tv_forecast_ongoing_range));
    }

    @Test
    public void createSoilAlertFromTheStationsSensors() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        // loaded makes sure the soil page has its station's fields before the create screen opens.
        CreateAlertFragment create = openCreate(loaded(page(SOIL)));
        assertEquals("New soil alert", text(create.getView(), R.id.tv_toolbar_title));
        // the soil station's sensor 1 sits at 4"
        assertEquals("Soil temp 1 - 4\" (°F)", text(create.getView(), R.id.tv_parameter).trim());
        click(find(create, R.id.tv_parameter));
        // The heading "Soil" comes first, then one field, the station's temperature sensor.
        assertEquals(Arrays.asList("Soil", "Soil temp 1 - 4\" (°F)"),
                rowTexts(find(shown(ChooseParameterFragment.class), R.id.rv_value), 2));
        choose("Soil temp 1 - 4\" (°F)");
        create = shown(CreateAlertFragment.class);
        ((EditText) find(create, R.id.edt_value)).setText("50");
        click(find(create, R.id.btn_done));
        shown(AlertsFragment.class);
        // The list title drops the depth and shows the field name, condition, value and unit.
        assertEquals(Arrays.asList("Soil temp 1 < 50 °F"), alerts(page(SOIL), 1));
    }

    @Test
    public void aSoilStationWithMoistureSensorsAloneOffersThem() throws Exception {
        // Adds a soil moisture field to the alert fields and removes the temperature sensors from
        // every station, so moisture is all the soil station offers.
        startBackendWith(data -> {
            JsonObject moisture = new JsonObject();
            moisture.addProperty("id", "7");
            moisture.addProperty("field_name", "soil_moisture_1_current");
            moisture.addProperty("display_name", "Soil moisture 1");
            moisture.addProperty("units", "cb");
            moisture.addProperty("system", "imperial");
            moisture.addProperty("alert_type", "microstation");
            data.getAsJsonArray("alert_fields").add(moisture);
            for (JsonElement station : data.getAsJsonArray("stations")) {
                station.getAsJsonObject().remove("soil_temp_sensors");
            }
        });
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        CreateAlertFragment create = openCreate(loaded(page(SOIL)));
        // With no temperature sensors left, the create screen defaults to the moisture field, with
        // its depth and unit.
        assertEquals("Soil moisture 1 - 6\" (cb)", text(create.getView(), R.id.tv_parameter).trim());
    }

    // ---- edit and delete

    @Test
    public void editOpensTheAlertFilledInSavesItAndDeleteRemovesIt() {
        openAlertsTab("grower@example.com", "rainfall42");
        openSettings();
        createAlert(CURRENT, ">", "40");
        CreateAlertFragment edit = openAlert(page(CURRENT), 0);
        // An existing alert opens in edit mode with its stored condition and value, and with
        // delete shown.
        assertEquals("Edit current alert", text(edit.getView(), R.id.tv_toolbar_title));
        assertEquals(">", text(edit.getView(), R.id.tv_condition));
        assertEquals("40", text(edit.getView(), R.id.edt_value));
        assertEquals(View.VISIBLE, find(edit, R.id.btn_delete).getVisibility());
        ((EditText) find(edit, R.id.edt_value)).setText("45");
        click(find(edit, R.id.btn_done));
        shown(AlertsFragment.class);
        AlertsListFragment current = page(CURRENT);
        // Waits on the titles, not on the count. The count stays at one, so waiting for it would
        // not tell when the saved edit has come back.
        TestApp.waitUntil(() -> titles(current).equals(Arrays.asList("Temperature > 45 °F")));

        edit = openAlert(page(CURRENT), 0);
        // Delete returns to the settings on its own, and the page ends up empty.
        click(find(edit, R.id.btn_delete));
        shown(AlertsFragment.class);
        assertEquals("No current alerts", noAlertsText(page(CURRENT)));
    }

    // ---- helpers

    /** Points the app at a stand-in whose data is the default data changed by change. */
    private void startBackendWith(Consumer<JsonObject> change) throws IOException {
        // Reads BackendServer.DEFAULT_DATA, applies change to the parsed object and writes the
        // result to a temp file deleted when the JVM exits.
        JsonObject data;
        try (Reader reader = new FileReader(BackendServer.DEFAULT_DATA)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        change.accept(data);
        File file = File.createTempFile("backend-data", ".json");
        file.deleteOnExit();
        try (Writer writer = new FileWriter(file)) {
            writer.write(data.toString());
        }
        // The new server is added to servers so stopBackend stops it. The default server started
        // in startBackend keeps running, but the app is pointed away from it.
        BackendServer server = BackendServer.start(0, file.getPath());
        servers.add(server);
        // commit writes the preference synchronously, so the URL is in place before the login that
        // follows.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AndroidApp.KEY_BASE_URL, server.url()).commit();
    }

    private void openAlertsTab(String email, String password) {
        // Also sets main, which the later helpers depend on.
        main = TestApp.logIn(email, password);
        // The alerts tab first shows the triggered alerts list. Settings are reached from its
        // toolbar.
        click(main.findViewById(R.id.tv_menu_alerts));
        shown(TriggeredAlertsFragment.class);
    }

    /** Opens the alert settings, with its three pages, and waits for them to load. */
    private AlertsFragment openSettings() {
        AlertsFragment settings = openSettingsPages();
        // Each child page is cast to AlertsListFragment, so every child of the settings must be
        // one.
        for (Fragment page : settings.getChildFragmentManager().getFragments()) {
            AlertsListFragment list = (AlertsListFragment) page;
            // A page counts as loaded once its presenter holds both its alerts and its fields, or
            // once it shows the no-station label, which is what a kind without a station shows.
            TestApp.waitUntil(() -> list.presenter.alerts != null && list.presenter.alertFields != null
                    || list.getView().findViewById(R.id.tv_no_station_data).getVisibility() == View.VISIBLE);
        }
        return settings;
    }

    private AlertsFragment openSettingsPages() {
        // The filter button in the triggered list's toolbar opens the settings.
        click(find(shown(TriggeredAlertsFragment.class), R.id.btn_toolbar_filter));
        AlertsFragment settings = shown(AlertsFragment.class);
        // Waits for all three pages to be attached before any of them is used.
        TestApp.waitUntil(() -> settings.getChildFragmentManager().getFragments().size() == 3);
        return settings;
    }

    /** Taps the page's "Add alert" row as soon as it shows. */
    private CreateAlertFragment openCreateAtOnce(AlertsListFragment page) {
        // isShown requires the row and every ancestor to be visible, not only the row itself.
        TestApp.waitUntil(find(page, R.id.container_add_new)::isShown);
        return openCreate(page);
    }

    /** The settings page of a kind, its tab selected. */
    private AlertsListFragment page(int tab) {
        AlertsFragment settings = shown(AlertsFragment.class);
        ((TabLayout) find(settings, R.id.tl_alerts)).getTabAt(tab).select();
        idle();
        AlertSource kind = AlertSource.values()[tab];
        for (Fragment fragment : settings.getChildFragmentManager().getFragments()) {
            // Identity comparison works because AlertSource is an enum. Pages whose view has not
            // been created are skipped, and throwing below means no page of that kind is laid out.
            if (fragment.getArguments().get("type") == kind && fragment.getView() != null) {
                return (AlertsListFragment) fragment;
            }
        }
        throw new AssertionError("no page " + kind);
    }

    /**
     * Waits until the page has loaded its station's alerts and its kind's fields (which adding and
     * editing need), and returns the page.
     */
    private static AlertsListFragment loaded(AlertsListFragment page) {
        // Adding and editing need both lists. Without the wait, a create screen could open without
        // its default parameter.
        TestApp.waitUntil(() -> page.presenter.alerts != null && page.presenter.alertFields != null);
        return page;
    }

    /** Waits for the page to list count alerts, and returns their titles. */
    private static List<String> alerts(AlertsListFragment page, int count) {
        RecyclerView list = find(loaded(page), R.id.rv_alerts);
        // A zero count alone also occurs before any rows arrive. For an empty list the no-alerts
        // label must show too, and that label only shows once the empty state is set.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == count
                && (count > 0 || find(page, R.id.tv_no_alerts_data).getVisibility() == View.VISIBLE));
        return titles(page);
    }

    /**
     * Reads every row's title in adapter order. row waits for each holder to exist.
     */
    private static List<String> titles(AlertsListFragment page) {
        RecyclerView list = find(page, R.id.rv_alerts);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.tv_alert_title));
        }
        return titles;
    }

    private static String noAlertsText(AlertsListFragment page) {
        // Waits for the empty state first, so the label read below is the one the loaded page set.
        alerts(page, 0);
        return text(page.getView(), R.id.tv_no_alerts_data);
    }

    private CreateAlertFragment openCreate(AlertsListFragment page) {
        // Does not wait for the add row itself. Callers wait for the page to load or for the row
        // to show first.
        click(find(page, R.id.container_add_new));
        return shown(CreateAlertFragment.class);
    }

    private CreateAlertFragment openAlert(AlertsListFragment page, int position) {
        // Tapping a row's title opens that alert in the create screen in edit mode.
        click(row(find(page, R.id.rv_alerts), position).findViewById(R.id.tv_alert_title));
        return shown(CreateAlertFragment.class);
    }

    /** Creates an alert of the tab's kind with its default parameter through the create screen. */
    private void createAlert(int tab, String condition, String value) {
        // Re-fetching with page(tab) at the end matters because the settings screen is shown anew
        // after saving, and the old page may no longer be the one on screen.
        AlertsListFragment page = loaded(page(tab));
        // With two alerts already present, the final wait is for three rows.
        int before = page.presenter.alerts.size();
        CreateAlertFragment create = openCreate(page);
        click(find(create, R.id.tv_condition));
        shown(ChooseConditionFragment.class);
        choose(condition);
        create = shown(CreateAlertFragment.class);
        ((EditText) find(create, R.id.edt_value)).setText(value);
        click(find(create, R.id.btn_done));
        shown(AlertsFragment.class);
        alerts(page(tab), before + 1);
    }

    /** Taps the row of the shown chooser that reads text. */
    private void choose(String text) {
        // The shown chooser is whatever fragment is current, and its list is always rv_value.
        click(rowWithText(find(current(), R.id.rv_value), text));
    }

    private static View rowWithText(RecyclerView list, String text) {
        // Waits for the text to appear, then taps the first row that reads it.
        TestApp.waitUntil(() -> rowTexts(list).contains(text));
        return row(list, rowTexts(list).indexOf(text));
    }

    private static List<String> rowTexts(RecyclerView list, int count) {
        // Waits for exactly count rows so no row is missed while the list is still filling.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == count);
        return rowTexts(list);
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every chooser row, heading included, keeps its text in tv_text.
            texts.add(text(row(list, i), R.id.tv_text));
        }
        return texts;
    }

    private static void pickDate(View field, Calendar date) {
        click(field);
        // The date field opens a DatePickerDialog, found as the latest dialog Robolectric has
        // recorded.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is the form updateDate takes, so it is passed as is.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        // The positive button hands the date to the form field.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The callback that the list's ItemTouchHelper drives on a swipe. */
    private static ItemTouchHelper.Callback swipeCallback(RecyclerView list) {
        // ItemTouchHelper attaches itself to the list as an item decoration. Its callback sits in
        // the private mCallback field, read by reflection.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                return ReflectionHelpers.getField(list.getItemDecorationAt(i), "mCallback");
            }
        }
        throw new AssertionError("no swipe on the list");
    }

    /** What a pull past the threshold ends in: the layout's refresh listener runs. */
    private static void pull(SwipeRefreshLayout layout) {
        // Turns refreshing on as the layout does after a pull, so the later wait for it to turn
        // off has something to wait for.
        layout.setRefreshing(true);
        TestApp.pull(layout);
        idle();
    }

    private Fragment current() {
        // The fragment in the main container is the screen the user sees.
        return main.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // All three conditions are needed: the right type, resumed, and a view to search in.
        TestApp.waitUntil(() -> type.isInstance(current()) && current().isResumed() && current().getView() != null);
        return type.cast(current());
    }

    private static View row(RecyclerView list, int position) {
        // The holder exists only once the adapter has bound the row, so this also waits for the
        // list to fill up to that position.
        TestApp.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(Fragment fragment, int id) {
        // The cast is unchecked. A wrong expected type fails with a ClassCastException in the
        // caller.
        return (V) fragment.getView().findViewById(id);
    }

    private static void click(View view) {
        // Idling after the click lets the handlers' posted work run before the caller asserts.
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs every task currently due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given real time pass, the looper running and background work going on. */
    private static void pause(long millis) {
        // Each step moves the looper's clock ahead 100 ms while sleeping only 10 ms of real time,
        // so background threads get time and the looper runs ahead of real time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idleFor(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the pause early.
                throw new AssertionError(e);
            }
        }
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by millis, running every task that falls due along the
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
