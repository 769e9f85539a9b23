/*
 * With no session stored, the real app's splash has to start the login screen.
 */
package net.calbenia.pws.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.calbenia.pws.AndroidApp;
import net.calbenia.pws.presentation.authorization.LoginActivity;
import net.calbenia.pws.presentation.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashSendsANewUserToLogin() throws Exception {
        // No @Config here, so Robolectric creates the app's own Application class, which this
        // check confirms.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AndroidApp);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This polls at most 50 times, idling 100 ms of looper time plus a 20 ms sleep each time.
        // If nothing was started by then, getNextStartedActivity returns null and the next line
        // throws.
        for (int i = 0; i < 50 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
