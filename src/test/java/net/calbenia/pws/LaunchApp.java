/*
 * Drives the real app from its splash screen against a backend, logs in when asked to, and dumps
 * the visible text and pictures of the screen it ends on. The backend URL goes into the default
 * shared preferences before the first activity is built, so the app reads it when it starts.
 * next() waits for the intent that a screen starts and builds that activity from it. print() then
 * walks the window's view tree depth first.
 */
package net.calbenia.pws;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.DraweeView;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.presentation.authorization.LoginActivity;
import net.calbenia.pws.presentation.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test (the build leaves it out of the test run): runs the app from its launcher activity
 * under Robolectric, with its real Application, pointed at a backend (-Dbase.url, default the
 * stand-in on port 8080, which also serves the radar), logs in when -Demail and -Dpassword are
 * given, and prints the screen where the app lands with the text and pictures it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Without -Dbase.url, a server on port 8080 on this machine is used. The same URL serves
        // both the API and the radar.
        String backend = System.getProperty("base.url", "http://127.0.0.1:8080/");
        // commit() writes synchronously, so both keys are stored before the splash builds below
        // and reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AndroidApp.KEY_BASE_URL, backend)
                .putString(SharedPrefsStore.KEY_RADAR_URL, backend)
                .commit();
        // The splash chooses the next screen from the stored session. next() throws AssertionError
        // if nothing is started within waitUntil's 30 s.
        Activity screen = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String email = System.getProperty("email");
        // A stored session sends the splash straight to another screen, and then the login step is
        // skipped even when an email is given; a missing -Dpassword is typed as an empty string.
        if (email != null && screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.et_email)).setText(email);
            ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.btn_login).performClick();
            // This waits for the login screen to start its successor, so refused credentials end
            // the run with waitUntil's AssertionError.
            screen = next(screen);
        }
        long end = System.currentTimeMillis() + 3000;
        // The condition is only the clock, so this idles the main looper for 3 s of wall time,
        // letting network replies and image loads reach the screen before it is printed.
        TestApp.waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("The app shows " + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static Activity next(Activity activity) throws Exception {
        Intent intent = TestApp.nextStarted(activity);
        // The intent must name its component explicitly; asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the new activity read the extras its predecessor put in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // A hidden or gone view stops the walk for its whole subtree, so children of a gone
        // container never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint in brackets, e.g. "[Email]"; any other TextView
            // prints its text, and an empty one prints nothing.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : "[" + text.getHint() + "]";
            if (shown.length() > 0) {
                System.out.println(indent + shown);
            }
        }
        // Only Fresco views are checked, and shownBitmap gives null until a decoded bitmap is in
        // the drawable tree, so placeholders print nothing.
        Bitmap picture = view instanceof DraweeView ? TestApp.shownBitmap(((DraweeView<?>) view).getTopLevelDrawable()) : null;
        if (picture != null) {
            System.out.println(indent + "[picture " + picture.getWidth() + "x" + picture.getHeight() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the parent's indent, so the printout is flat rather than nested.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
