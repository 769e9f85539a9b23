/*
 * Checks the settings tab's unit choices under Robolectric. Each test logs in, waits for the
 * weather tab's known Fahrenheit reading, opens settings and taps unit radio buttons. After each
 * tap, choose waits until the settings fragment's private units field, read by reflection, holds
 * the change, because the next change is built on it. The first test then reads formatted values
 * on the weather and summary screens in metric units and confirms the choices after reopening the
 * tab. The second test lets a save land while the main thread is not run, and checks that a change
 * made in that gap keeps the saved one.
 */
package net.calbenia.pws.presentation.settings;

import static net.calbenia.pws.TestApp.click;
import static net.calbenia.pws.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.TestApp;
import net.calbenia.pws.domain.entity.units.PrecipitationUnit;
import net.calbenia.pws.domain.entity.units.PressureUnit;
import net.calbenia.pws.domain.entity.units.SpeedUnit;
import net.calbenia.pws.domain.entity.units.TemperatureUnit;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.presentation.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.Predicate;

/**
 * The settings tab for grower@example.com: the unit choices, and the values of station 101
 * "Hilltop Orchard" (stubs/backend/backend-data.json) on the other screens in the chosen units.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        // The backend stand-in is left running after each test: requests that the app still has in
        // flight then end normally instead of failing into the next test's main looper.
        TestApp.startBackend();
    }

    @Test
    public void unitChoicesAreSavedAndEveryScreenFormatsWithThem() {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        // The known Fahrenheit reading shows that station data has loaded before units are
        // changed.
        TestApp.waitUntil(() -> "65.1°F".equals(text(main, R.id.tv_current_temperature)));
        click(main.findViewById(R.id.tv_menu_settings));
        TestApp.waitUntil(() -> "grower@example.com".equals(text(main, R.id.tv_user_email))
                && ((RadioButton) main.findViewById(R.id.rb_fahrenheit)).isChecked());
        // The defaults are imperial: inches of mercury, inches of rain and the imperial system.
        assertChecked(main, R.id.rb_pressure_in_hg, R.id.rb_precipitation_inch, R.id.rb_system_imperial);

        // Each choice waits for its saved change; without the wait, the next tap could build on
        // the old units and drop the previous choice. The metric system choice is checked through
        // the speed unit becoming km/h.
        choose(main, R.id.rb_celsius, units -> units.getTemperatureUnit() == TemperatureUnit.C);
        choose(main, R.id.rb_presusre_mb, units -> units.getPressureUnit() == PressureUnit.MB);
        choose(main, R.id.rb_precipitation_mm, units -> units.getPrecipitationUnit() == PrecipitationUnit.MM);
        choose(main, R.id.rb_system_metric, units -> units.getSpeedUnit() == SpeedUnit.KMH);

        click(main.findViewById(R.id.tv_menu_weather));
        // The same reading converted: (65.1 − 32) × 5 / 9 = 18.39, shown as 18.4°C.
        TestApp.waitUntil(() -> "18.4°C".equals(text(main, R.id.tv_current_temperature)));
        assertEquals("↑  22.1°C", text(main, R.id.tv_max_temperature));
        assertEquals("11.3 km/h", text(main, R.id.tv_wind_speed));
        assertEquals("Gust 22.5 km/h", text(main, R.id.tv_gust));
        assertEquals("1016.2 mb", text(main, R.id.tv_pressure));
        assertEquals("Day 2.3 mm", text(main, R.id.tv_rain_day));
        assertEquals("Dew point 9.8°C", text(main, R.id.tv_dewpoint));
        RecyclerView hours = main.findViewById(R.id.rv_hourly_forecast);
        // Hourly rows bind after the screen, so the test waits until the first row shows Celsius.
        TestApp.waitUntil(() -> hours.getChildCount() > 0 && text(hours.getChildAt(0), R.id.tv_temp).endsWith("°C"));

        click(main.findViewById(R.id.btn_summary));
        // The summary screen loads its own values, so the test waits for them before asserting.
        TestApp.waitUntil(() -> "Low 1014.9 mb".equals(text(main, R.id.tv_pressure_value_low)));
        assertEquals("41.7 mm", text(main, R.id.tv_rain_month));
        assertEquals("9.7 km/h", text(main, R.id.tv_wind_average));

        // The choices are kept: the settings tab opened again shows them
        click(main.findViewById(R.id.tv_menu_settings));
        TestApp.waitUntil(() -> main.findViewById(R.id.rb_celsius) != null
                && ((RadioButton) main.findViewById(R.id.rb_celsius)).isChecked());
        assertChecked(main, R.id.rb_celsius, R.id.rb_presusre_mb, R.id.rb_precipitation_mm, R.id.rb_system_metric);
    }

    @Test
    public void aChangeMadeBeforeTheLastSaveIsToldBuildsOnIt() throws InterruptedException {
        MainActivity main = TestApp.logIn("grower@example.com", "rainfall42");
        TestApp.waitUntil(() -> "65.1°F".equals(text(main, R.id.tv_current_temperature)));
        click(main.findViewById(R.id.tv_menu_settings));
        TestApp.waitUntil(() -> main.findViewById(R.id.rb_fahrenheit) != null
                && ((RadioButton) main.findViewById(R.id.rb_fahrenheit)).isChecked());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        // This is a snapshot of the stored units, taken before the tap; the loop below polls until
        // the stored value differs from it.
        String saved = preferences.getString(TestApp.key("SETTINGS_UNITS"), null);
        main.findViewById(R.id.rb_celsius).performClick();
        // The save has landed; the main thread, not run meanwhile, has not told the screen yet
        long end = System.currentTimeMillis() + 30_000;
        // Sleeping instead of idling the looper lets the save complete off the main thread while
        // its notice stays queued. The loop gives up after 30 seconds.
        while (saved.equals(preferences.getString(TestApp.key("SETTINGS_UNITS"), null)) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        main.findViewById(R.id.rb_presusre_mb).performClick();

        click(main.findViewById(R.id.tv_menu_weather));
        TestApp.waitUntil(() -> "18.4°C".equals(text(main, R.id.tv_current_temperature)));
        // Both Celsius and millibars show, so the pressure change was built on the saved Celsius
        // choice rather than on the screen's older units.
        assertEquals("1016.2 mb", text(main, R.id.tv_pressure));
    }

    /**
     * Taps a unit and waits until the settings screen has the saved change (it builds the next
     * change on it).
     */
    private static void choose(MainActivity screen, int radio, Predicate<UnitsConfiguration> saved) {
        click(screen.findViewById(radio));
        TestApp.waitUntil(() -> saved.test(shownUnits(screen)));
    }

    private static UnitsConfiguration shownUnits(MainActivity screen) {
        try {
            Field units = SettingsFragment.class.getDeclaredField("units");
            units.setAccessible(true);
            // The fragment in container_fragment is read as a SettingsFragment; a missing or
            // renamed field surfaces as an AssertionError.
            return (UnitsConfiguration) units.get(screen.getSupportFragmentManager().findFragmentById(R.id.container_fragment));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void assertChecked(Activity screen, int... radios) {
        for (int radio : radios) {
            // The radio's resource entry name is the failure message, so a failed check names the
            // unchecked button.
            assertTrue(screen.getResources().getResourceEntryName(radio), ((RadioButton) screen.findViewById(radio)).isChecked());
        }
    }
}
