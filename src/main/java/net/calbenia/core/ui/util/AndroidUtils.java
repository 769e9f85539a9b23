/*
 * Static helpers sharing one application context and screen density, which init() must store
 * before any other method runs; otherwise the context is null and the context-based methods throw,
 * while dpToPx returns zero. updateScreenSize() refreshes the public displayMetrics and screenSize
 * fields that getContentWidth and callers read. The rest convert dp, trim text, hide the keyboard
 * and check connectivity.
 */
package net.calbenia.core.ui.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import net.calbenia.core.ui.ResourceIds;

/**
 * Utility class
 */
public class AndroidUtils {
    private static Context appContext;
    private static float density;
    /**
     * Null until isTablet() first reads the resource; after that the cached value is returned
     * without rereading.
     */
    private static Boolean tabletCache = null;

    public static DisplayMetrics displayMetrics = new DisplayMetrics();
    public static Point screenSize = new Point();

    /**
     * Converts dp to pixels
     */
    public static float dpToPx(float dip) {
        return density * dip;
    }

    public static int dpToPx(int dip) {
        // Truncates toward zero: with density 2.625, 10 dp gives 26.25 and returns 26.
        return (int) (density * dip);
    }

    public static String getTrimmedText(TextView textView){
        return textView.getText().toString().trim();
    }

    public static void init(Context context) {
        // Keeping the application context rather than the one passed in avoids holding an activity
        // past its life.
        appContext = context.getApplicationContext();
        density = appContext.getResources().getDisplayMetrics().density;
        updateScreenSize();
    }

    /**
     * Hides keyboard that is visible
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public static void updateScreenSize() {
        Configuration configuration = appContext.getResources().getConfiguration();
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(displayMetrics);
                display.getSize(screenSize);
            }
        }
        if (configuration.screenWidthDp != Configuration.SCREEN_WIDTH_DP_UNDEFINED) {
            int newSize = (int) Math.ceil(configuration.screenWidthDp * density);
            // The configuration's dp size times density replaces the display size only when they
            // differ by more than 3 px: 411 dp at density 2.625 gives ceil(1078.875) = 1079, so a
            // display width of 1080 is kept.
            if (Math.abs(screenSize.x - newSize) > 3) {
                screenSize.x = newSize;
            }
        }
        if (configuration.screenHeightDp != Configuration.SCREEN_HEIGHT_DP_UNDEFINED) {
            int newSize = (int) Math.ceil(configuration.screenHeightDp * density);
            if (Math.abs(screenSize.y - newSize) > 3) {
                screenSize.y = newSize;
            }
        }
    }

    /**
     * Determine rather screen is Tablet
     * @return true when is tablet
     */
    public static boolean isTablet() {
        if (tabletCache == null) {
            tabletCache = appContext.getResources().getBoolean(ResourceIds.BooleanIds.isTablet);
        }
        return tabletCache;
    }

    /**
     * Get width of common element
     */
    public static int getContentWidth() {
        int sideMargin = appContext.getResources().getDimensionPixelSize(ResourceIds.DimensionIds.default_side_margin);
        // Reads displayMetrics.widthPixels, not the adjusted screenSize.x: 1080 px with a 48 px
        // margin gives 1080 - 96 = 984.
        return displayMetrics.widthPixels - sideMargin * 2;
    }
}
