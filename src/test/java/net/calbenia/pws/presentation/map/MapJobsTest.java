package net.calbenia.pws.presentation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapFragment;
import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.TestApp;
import net.calbenia.pws.presentation.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/**
 * The stations map, opened from the weather or soil tab's map button of grower@example.com, whose
 * weather stations are 101 "Hilltop Orchard" (fresh) and 103 "Barn Roof" (95 minutes old), and
 * soil station 102 "North Field Soil". The units are the default (°F).
 */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final double LAT_101 = 38.2919;
    private static final double LON_101 = -122.4580;

    private BackendServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = TestApp.startBackend();
        main = TestApp.logIn("grower@example.com", "rainfall42");
    }

    @Test
    public void opensCentredOnTheStationWithItsMarkerOnceLocationIsGranted() {
        MapActivity map = openMap();
        assertNull(map.findViewById(R.id.map_fragment));

        ShadowActivity.PermissionsRequest request = shadowOf(map).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        map.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                results(request.requestedPermissions.length, PackageManager.PERMISSION_GRANTED));

        // The station's own marker opens with its bubble: the current temperature, and the name
        awaitBubbles(map, "65.1°F / Hilltop Orchard");
        GeoBoundingBox box = mapFragment(map).getMap().getBoundingBox();
        assertEquals(LON_101, (box.getTopLeft().getLongitude() + box.getBottomRight().getLongitude()) / 2, 1e-6);
        assertEquals(LAT_101, (box.getTopLeft().getLatitude() + box.getBottomRight().getLatitude()) / 2, 0.05);
    }

    @Test
    public void tapsMoveTheBubbleBetweenMarkersAndATapOnTheMapHidesIt() {
        MapActivity map = openGrantedMap();
        awaitBubbles(map, "65.1°F / Hilltop Orchard");
        // Location mode frees the gestures; zoomed out (as by a pinch) to show the other station
        click(map.findViewById(R.id.rb_location));
        mapFragment(map).getMap().setZoomLevel(2);

        // 103's reading is over an hour old: its title is the undefined text
        tap(map, 41.5868, -93.6250);
        awaitBubbles(map, "--°F / Barn Roof");
        // Its reading is reloaded, being old: let the reload that shows it again end first
        long reloaded = System.currentTimeMillis() + 1500;
        TestApp.waitUntil(() -> System.currentTimeMillis() > reloaded);
        tap(map, LAT_101, LON_101);
        awaitBubbles(map, "65.1°F / Hilltop Orchard");

        View view = mapFragment(map).getView();
        tapAt(view, 10, view.getHeight() - 10);
        assertEquals(Collections.emptyList(), bubbles(map));
    }

    @Test
    public void radarAndLocationModesSwitchTheMapAndTheMarkerIcons() {
        main.findViewById(R.id.tv_menu_soil).performClick();
        TestApp.waitUntil(() -> main.findViewById(R.id.rv_soil) != null);
        MapActivity map = openGrantedMap();
        awaitBubbles(map, "61.2°F / North Field Soil");
        Map shownMap = mapFragment(map).getMap();
        View radar = map.findViewById(R.id.imv_radar);
        View legend = map.findViewById(R.id.container_legend);

        // Radar mode: the radar image of the area the map shows
        TestApp.waitUntil(() -> radarRequest(map) != null);
        GeoBoundingBox box = shownMap.getBoundingBox();
        Uri request = radarRequest(map);
        assertEquals(String.valueOf(box.getTopLeft().getLatitude()), request.getQueryParameter("maxlat"));
        assertEquals(String.valueOf(box.getBottomRight().getLongitude()), request.getQueryParameter("maxlon"));
        assertEquals(String.valueOf(box.getBottomRight().getLatitude()), request.getQueryParameter("minlat"));
        assertEquals(String.valueOf(box.getTopLeft().getLongitude()), request.getQueryParameter("minlon"));
        assertEquals(View.VISIBLE, radar.getVisibility());
        // The radar service is the stand-in, and its image of the requested size is shown
        assertTrue(request.toString().startsWith(server.url() + "animatedradar/image.gif?"));
        TestApp.waitUntil(() -> TestApp.shownBitmap(((SimpleDraweeView) radar).getTopLevelDrawable()) != null);
        Bitmap picture = TestApp.shownBitmap(((SimpleDraweeView) radar).getTopLevelDrawable());
        assertEquals(request.getQueryParameter("width"), String.valueOf(picture.getWidth()));
        assertEquals(request.getQueryParameter("height"), String.valueOf(picture.getHeight()));

        // Location mode: a soil station's map turns hybrid, without the radar, with other icons
        Image radarIcon = map.selectedMarker.getIcon();
        click(map.findViewById(R.id.rb_location));
        assertEquals(Map.Scheme.HYBRID_DAY, shownMap.getMapScheme());
        assertEquals(View.INVISIBLE, radar.getVisibility());
        assertEquals(View.GONE, legend.getVisibility());
        Image locationIcon = map.selectedMarker.getIcon();
        assertNotSame(radarIcon, locationIcon);

        click(map.findViewById(R.id.rb_radar));
        assertEquals(Map.Scheme.NORMAL_DAY_GREY, shownMap.getMapScheme());
        assertEquals(View.VISIBLE, radar.getVisibility());
        assertEquals(View.VISIBLE, legend.getVisibility());
        assertNotSame(locationIcon, map.selectedMarker.getIcon());
    }

    @Test
    public void backClosesTheMap() {
        MapActivity map = openGrantedMap();
        awaitBubbles(map, "65.1°F / Hilltop Orchard");
        click(map.findViewById(R.id.btn_toolbar_back));
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
    }

    @Test
    public void aDeniedOrDismissedPermissionRequestClosesTheMap() {
        MapActivity map = openMap();
        ShadowActivity.PermissionsRequest request = shadowOf(map).getLastRequestedPermission();
        map.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                results(request.requestedPermissions.length, PackageManager.PERMISSION_DENIED));
        assertTrue(map.isFinishing());

        // A request that the user dismisses comes back with no results
        MapActivity dismissed = openMap();
        dismissed.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertTrue(dismissed.isFinishing());
    }

    /**
     * Taps the map button of the shown tab once its station is shown, and starts the map screen.
     */
    private MapActivity openMap() {
        TestApp.waitUntil(() -> {
            TextView station = main.findViewById(R.id.tv_station);
            return station != null && station.isShown() && station.getText().length() > 0;
        });
        click(main.findViewById(R.id.btn_map));
        return Robolectric.buildActivity(MapActivity.class, TestApp.nextStarted(main)).setup().get();
    }

    private MapActivity openGrantedMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        return openMap();
    }

    private static MapFragment mapFragment(MapActivity map) {
        return (MapFragment) map.getFragmentManager().findFragmentById(R.id.map_fragment);
    }

    private static int[] results(int count, int result) {
        int[] results = new int[count];
        Arrays.fill(results, result);
        return results;
    }

    /**
     * Clicks and lets the main looper run what the click posted (ButterKnife re-enables clicks so).
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the map where it shows the coordinate: the shown area's corners are the view's corners,
     * in the Web Mercator projection.
     */
    private static void tap(MapActivity map, double latitude, double longitude) {
        MapFragment fragment = mapFragment(map);
        GeoBoundingBox box = fragment.getMap().getBoundingBox();
        View view = fragment.getView();
        double west = box.getTopLeft().getLongitude();
        double east = box.getBottomRight().getLongitude();
        double north = mercator(box.getTopLeft().getLatitude());
        double south = mercator(box.getBottomRight().getLatitude());
        float x = (float) ((longitude - west) / (east - west) * view.getWidth());
        float y = (float) ((north - mercator(latitude)) / (north - south) * view.getHeight());
        tapAt(view, x, y);
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static void tapAt(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitBubbles(MapActivity map, String... expected) {
        TestApp.waitUntil(() -> bubbles(map).equals(Arrays.asList(expected)));
    }

    /**
     * "title / description" of each info bubble shown on the map.
     */
    private static List<String> bubbles(MapActivity map) {
        List<String> bubbles = new ArrayList<>();
        View root = mapFragment(map).getView();
        collectBubbles(root, bubbles);
        return bubbles;
    }

    private static void collectBubbles(View view, List<String> bubbles) {
        TextView title = view.findViewById(R.id.tv_map_bubble_title);
        if (title != null && title.getParent() == view) {
            TextView description = view.findViewById(R.id.tv_map_bubble_description);
            bubbles.add(title.getText() + " / " + description.getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectBubbles(group.getChildAt(i), bubbles);
            }
        }
    }

    /**
     * The address of the radar image requested by the radar view, or null before any.
     */
    private static Uri radarRequest(MapActivity map) {
        Object controller = ((SimpleDraweeView) map.findViewById(R.id.imv_radar)).getController();
        Matcher uri = Pattern.compile("uri=(\\S+?), cacheChoice").matcher(String.valueOf(controller));
        return uri.find() ? Uri.parse(uri.group(1)) : null;
    }
}
