package net.calbenia.pws;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.drawable.ArrayDrawable;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.authorization.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * What the app's tests share: the backend stand-in that the app is pointed at, waiting for work
 * that ends on the main thread, and logging in through the login screen.
 */
public final class TestApp {

    private TestApp() {
    }

    /**
     * Starts the backend stand-in on a free port and points the app and its radar at it; call it
     * before the app builds its graph (before the first screen starts). ButterKnife's click
     * debounce, a static that a click of an earlier test may have left off, is turned back on.
     */
    public static BackendServer startBackend() throws IOException {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        BackendServer server = BackendServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AndroidApp.KEY_BASE_URL, server.url())
                .putString(SharedPrefsStore.KEY_RADAR_URL, server.url()).commit();
        return server;
    }

    /**
     * Runs the main looper, letting background work go on, until the condition holds (30 s at most).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A key that the app prefixes with its package name (extras, stored settings).
     */
    public static String key(String name) {
        return RuntimeEnvironment.getApplication().getPackageName() + "." + name;
    }

    /**
     * What a pull-down gesture ends in: the layout calls its refresh listener. (Under Robolectric
     * the gesture's closing animation never reports its end, where SwipeRefreshLayout makes that
     * call.)
     */
    public static void pull(SwipeRefreshLayout layout) {
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
    }

    /**
     * The picture in a Fresco view's drawable tree (from its top-level drawable), or null while none.
     */
    public static Bitmap shownBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof ArrayDrawable) {
            ArrayDrawable layers = (ArrayDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                Bitmap shown = shownBitmap(layers.getDrawable(i));
                if (shown != null) {
                    return shown;
                }
            }
        }
        if (drawable instanceof ForwardingDrawable) {
            return shownBitmap(drawable.getCurrent());
        }
        return null;
    }

    /**
     * Waits until the activity starts another one, and returns that intent.
     */
    public static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A tap, a moment after the last one (the app drops taps that follow one another at once). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The text of a view on the screen, or null while the screen doesn't hold it. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Logs in through the login screen and returns the main screen that it opens.
     */
    public static MainActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent main = nextStarted(login);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * A text toast as the platform makes it for this app (target SDK 28): with a view that holds
     * the message, which Robolectric's own toast leaves out. robolectric.properties installs it.
     */
    @Implements(Toast.class)
    public static class TextToast extends ShadowToast {

        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            TextView message = new TextView(context);
            message.setId(android.R.id.message);
            message.setText(text);
            toast.setView(message);
            return toast;
        }
    }
}
