package net.calbenia.pws.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobTrigger;
import com.firebase.jobdispatcher.RetryStrategy;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.TestApp;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.authorization.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import io.reactivex.Maybe;

/**
 * The hourly background update: MainActivity schedules ForecastUpdateService with the job
 * dispatcher, and the job, run as the dispatcher runs it, refreshes the cache the screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastUpdateJobTest {

    private static final String TAG = "ForecastUpdateService";

    private BackendServer server;

    @Before
    public void logInAndStartMain() throws Exception {
        GooglePlayDriver.reset();
        server = TestApp.startBackend();
        // Logged in as on the login screen. The main screen is created and shown but not started,
        // so that no tab fills the cache before the job runs (shown, so that ButterKnife's click
        // debounce, re-enabled by a post to the tab's view, is re-enabled for the next test).
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("grower@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rainfall42");
        login.findViewById(R.id.btn_login).performClick();
        Intent main = TestApp.nextStarted(login);
        Robolectric.buildActivity(MainActivity.class, main).create().visible();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainSchedulesTheHourlyJobWhichRefreshesTheCache() {
        assertEquals(1, GooglePlayDriver.getScheduledJobs().size());
        Job job = GooglePlayDriver.getScheduledJob(TAG);
        assertEquals(ForecastUpdateService.class.getName(), job.getService());
        assertTrue(job.isRecurring());
        assertSame(RetryStrategy.DEFAULT_EXPONENTIAL, job.getRetryStrategy());
        JobTrigger.ExecutionWindowTrigger window = (JobTrigger.ExecutionWindowTrigger) job.getTrigger();
        assertEquals(3600, window.getWindowStart());
        assertEquals(3600, window.getWindowEnd());

        ForecastUpdateService service = runJob();
        assertEquals(Boolean.FALSE, GooglePlayDriver.getNeedsReschedule(TAG));
        // Read from the cache as the weather and soil tabs read it
        WeatherInteractor repository = service.weatherRepository;
        Station weather = await(repository.requestChosenStation(Station.StationType.WEATHER));
        assertEquals("101", weather.getId());
        assertEquals("65.1", await(repository.observeStationUnits(weather)).getTemperature());
        assertFalse(await(repository.observeHourlyForecast(weather)).getItems().isEmpty());
        Station soil = await(repository.requestChosenStation(Station.StationType.SOIL));
        assertNotNull(await(repository.getStationSummary(soil)));
    }

    @Test
    public void aFailedRefreshAsksForARetry() {
        server.stop();
        runJob();
        assertEquals(Boolean.TRUE, GooglePlayDriver.getNeedsReschedule(TAG));
        assertNotNull(GooglePlayDriver.getScheduledJob(TAG));
    }

    /**
     * Starts the job's service as the dispatcher does and waits until it reports the job finished.
     */
    private static ForecastUpdateService runJob() {
        Intent execute = GooglePlayDriver.newExecuteIntent(RuntimeEnvironment.getApplication(), TAG);
        ForecastUpdateService service = Robolectric.buildService(ForecastUpdateService.class, execute)
                .create().startCommand(0, 1).get();
        TestApp.waitUntil(() -> GooglePlayDriver.getNeedsReschedule(TAG) != null);
        return service;
    }

    /**
     * The value the Maybe gives (null when empty), waiting while it is delivered on the main thread.
     */
    private static <T> T await(Maybe<T> maybe) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        maybe.subscribe(v -> {
            value.set(v);
            done.set(true);
        }, e -> done.set(true), () -> done.set(true));
        TestApp.waitUntil(done::get);
        return value.get();
    }
}
