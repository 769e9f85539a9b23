package net.calbenia.pws;

import android.app.Application;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.precisionweathersolutions.pws.R;

import net.hockeyapp.android.utils.Util;
import net.calbenia.core.ui.util.AndroidUtils;
import net.calbenia.pws.injection.component.AppComponent;
import net.calbenia.pws.injection.component.DaggerAppComponent;
import net.calbenia.pws.injection.component.DaggerForecastUpdateComponent;
import net.calbenia.pws.injection.component.ForecastUpdateInjector;
import net.calbenia.pws.di.ApplicationModule;
import net.calbenia.pws.di.NetworkModule;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Holds the two lazily built injection graphs and sets up app-wide libraries in onCreate.
 */
public class AndroidApp extends Application {

    /**
     * Key of the default SharedPreferences string that overrides the server's base URL, so runs
     * and tests can point the app at another server.
     */
    public static final String KEY_BASE_URL = "base_url";

    private static final String DEFAULT_BASE_URL = "https://www.forecast-provider.example/";

    private AppComponent appComponent;
    private ForecastUpdateInjector forecastUpdateInjector;

    /**
     * Accepts the value from Util.getAppSecret only when it is non-empty and at least 32 characters long; null
     * or anything shorter returns false.
     */
    private boolean hasValidHockeyAppSecret() {
        String appSecret = Util.getAppSecret(this);
        return !(TextUtils.isEmpty(appSecret) || appSecret.length() < 32);
    }

    /**
     * The base URL of both graphs: the KEY_BASE_URL setting of the default SharedPreferences,
     * or DEFAULT_BASE_URL when it is not set.
     */
    private String getBaseUrl() {
        return PreferenceManager.getDefaultSharedPreferences(this)
                .getString(KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    /**
     * Built on the first call and cached, so later calls return the same graph and its memoized
     * objects live as long as this field.
     */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .baseUrlModule(new NetworkModule(getBaseUrl()))
                    .build();
        }
        return appComponent;
    }

    /**
     * A separate graph from getAppComponent, built from its own ApplicationModule and
     * NetworkModule instances. Both pass the same base URL string.
     */
    public ForecastUpdateInjector getForecastUpdateInjector() {
        if (forecastUpdateInjector == null) {
            forecastUpdateInjector = DaggerForecastUpdateComponent.builder()
                    .setApplicationModule(new ApplicationModule(this))
                    .setNetworkModule(new NetworkModule(getBaseUrl()))
                    .build();
        }
        return forecastUpdateInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before any activity is created, so Fresco views can be inflated on any screen.
        Fresco.initialize(this);

        // The call below runs only when the check passes; otherwise it is skipped without error.
        if (hasValidHockeyAppSecret()) {
            net.hockeyapp.android.CrashManager.register(this);
        }

        AndroidUtils.init(this);

        // Sets the default font path and attribute for every later inflation, so it stays in
        // onCreate, before any activity.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
