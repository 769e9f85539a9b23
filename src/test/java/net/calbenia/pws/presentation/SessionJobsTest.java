/*
 * Each test starts a new backend through TestApp.startBackend, before any activity, and stops it
 * afterwards. Everything is then driven through real activities: login clicks, tab clicks,
 * dialogs, lifecycle changes. Asynchronous results are awaited with waitUntil, which idles the
 * main looper for up to 30 s. splashTarget builds a new splash to read where the stored session
 * now sends the user. openMain and logInAndShowWeather keep the ActivityController so tests can
 * recreate, pause or resume the main screen.
 */
package net.calbenia.pws.presentation;

import static net.calbenia.pws.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.TestApp;
import net.calbenia.pws.presentation.alerts.TriggeredAlertsFragment;
import net.calbenia.pws.presentation.authorization.LoginActivity;
import net.calbenia.pws.presentation.settings.SettingsFragment;
import net.calbenia.pws.presentation.soil.SoilFragment;
import net.calbenia.pws.presentation.splash.SplashActivity;
import net.calbenia.pws.presentation.weather.WeatherFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The session's jobs as a user meets them: the splash's choice, logging in and its refusals, the
 * main screen's tabs, logging out, and tokens that expire or are refused while the app is open.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    private static final String EMAIL = "grower@example.com";
    private static final String PASSWORD = "rainfall42";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The backend has to be up, and its URL stored, before the first activity builds the app's
        // graph.
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashSendsALoggedInUserToMain() {
        // Logging in stores the session, so a splash built afterwards goes straight to the main
        // screen.
        TestApp.logIn(EMAIL, PASSWORD);

        assertEquals(MainActivity.class.getName(), splashTarget());
    }

    @Test
    public void goodCredentialsOpenMainOnTheWeatherTab() {
        MainActivity main = TestApp.logIn(EMAIL, PASSWORD);

        // The weather tab is selected as soon as setup returns, while its fragment and data arrive
        // later, so those are waited for.
        assertTrue(main.findViewById(R.id.tv_menu_weather).isSelected());
        waitUntil(() -> shownFragment(main) instanceof WeatherFragment);
        waitForWeather(main);
    }

    @Test
    public void emptyFieldOrBadPasswordShowsTheErrorAndStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        logInWith(login, EMAIL, "");
        // An empty field is refused with a local message; the toast shadow is the one
        // robolectric.properties installs.
        waitUntil(() -> "Enter your email and password".equals(ShadowToast.getTextOfLatestToast()));

        logInWith(login, EMAIL, "wrong");
        // A wrong password goes to the server, and its description is toasted.
        waitUntil(() -> "Invalid username or password.".equals(ShadowToast.getTextOfLatestToast()));

        // Neither refusal starts an activity or finishes the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void eachTabShowsItsScreenAndTheSelectedTabSurvivesRecreation() {
        ActivityController<MainActivity> controller = openMain();

        // tabs[i] pairs with screens[i]. Weather comes last, so each click moves away from the tab
        // that is showing, starting from weather.
        int[] tabs = {R.id.tv_menu_soil, R.id.tv_menu_alerts, R.id.tv_menu_settings, R.id.tv_menu_weather};
        Class<?>[] screens = {SoilFragment.class, TriggeredAlertsFragment.class, SettingsFragment.class,
                WeatherFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            MainActivity main = controller.get();
            main.findViewById(tabs[i]).performClick();
            Class<?> screen = screens[i];
            waitUntil(() -> screen.isInstance(shownFragment(main)));
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }

        // Soil is selected before recreate, which destroys the activity and builds a new one from
        // saved state. The new instance must show soil, not the default weather tab.
        controller.get().findViewById(R.id.tv_menu_soil).performClick();
        controller.recreate();
        MainActivity recreated = controller.get();
        waitUntil(() -> shownFragment(recreated) instanceof SoilFragment);
        assertTrue(recreated.findViewById(R.id.tv_menu_soil).isSelected());
        assertFalse(recreated.findViewById(R.id.tv_menu_weather).isSelected());
    }

    @Test
    public void logOutFromSettingsReturnsToLoginAndClearsTheSession() {
        MainActivity main = TestApp.logIn(EMAIL, PASSWORD);
        main.findViewById(R.id.tv_menu_settings).performClick();
        waitUntil(() -> shownFragment(main) instanceof SettingsFragment);

        // Logging out asks for confirmation; pressing the dialog's positive button confirms it.
        main.findViewById(R.id.tv_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(LoginActivity.class.getName(), TestApp.nextStarted(main).getComponent().getClassName());
        // A new splash going to login proves the stored session was cleared, not just that the
        // screen changed.
        assertEquals(LoginActivity.class.getName(), splashTarget());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedUnseen() throws Exception {
        // The token issued at login lives 1 s. The lifetime goes back to 3600 before the main
        // screen opens, so the refreshed token lasts, and the 1100 ms sleep lets the first one
        // expire.
        server.setTokenLifetimeSeconds(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInWith(login, EMAIL, PASSWORD);
        Intent intent = TestApp.nextStarted(login);
        server.setTokenLifetimeSeconds(3600);
        Thread.sleep(1100);

        // The main screen's first calls go out with the expired token, and nothing is cached yet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        waitForWeather(main);
        // The weather data arrived, and no redirect to login was started, so the refresh went
        // unseen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRefusedRefreshSendsTheUserToLogin() throws Exception {
        ActivityController<MainActivity> controller = logInAndShowWeather();
        // A restarted server knows none of the tokens it issued before.
        int port = server.port();
        server.stop();
        server = BackendServer.start(port);

        // The resume sends a request with the old token; its 401 leads to a refresh that is
        // refused, and the app then starts login.
        refreshWeather(controller);

        assertEquals(LoginActivity.class.getName(),
                TestApp.nextStarted(controller.get()).getComponent().getClassName());
    }

    private static void logInWith(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Logs in through the login screen and keeps the controller of the main screen it opens. */
    private static ActivityController<MainActivity> openMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInWith(login, EMAIL, PASSWORD);
        // setup() runs create, start and resume, so the tabs are live when the controller is
        // returned.
        return Robolectric.buildActivity(MainActivity.class, TestApp.nextStarted(login)).setup();
    }

    private static ActivityController<MainActivity> logInAndShowWeather() {
        ActivityController<MainActivity> controller = openMain();
        waitForWeather(controller.get());
        return controller;
    }

    /** The user leaves the app and comes back, which refreshes the weather tab. */
    private static void refreshWeather(ActivityController<MainActivity> controller) {
        controller.pause().resume();
    }

    private static void waitForWeather(MainActivity main) {
        waitUntil(() -> {
            View weather = main.findViewById(R.id.container_weather);
            TextView temperature = main.findViewById(R.id.tv_current_temperature);
            // The container must exist and be visible, and the temperature text must be non-empty.
            // This only holds once data has reached the weather fragment.
            return weather != null && weather.getVisibility() == View.VISIBLE && temperature.getText().length() > 0;
        });
    }

    private static Fragment shownFragment(MainActivity main) {
        // The fragment currently placed in the main screen's container, or null before one is
        // added.
        return main.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    private static String splashTarget() {
        // A new splash on each call, so it reads the session as stored right now.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return TestApp.nextStarted(splash).getComponent().getClassName();
    }
}
