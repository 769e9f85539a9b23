/*
 * Shows weather stations on a HERE map with an optional radar image overlay, centred on the
 * station passed in the launching intent. Startup runs in order: onCreate asks for location and
 * storage permissions, and the permission result inflates the layout and starts the map engine.
 * Once the engine is ready, initMap configures the map and the presenter is asked to load
 * stations, and showStations draws the list it receives. showUnits must already have run by then,
 * because showStations and showMarker format titles through unitFormatter. Marker objects are tied
 * to their StationMarker data in markerData, which tap selection uses; the radar overlay is
 * reloaded at most once a minute for the visible bounds.
 */
package net.calbenia.pws.presentation.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.precisionweathersolutions.pws.R;

import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.presentation.common.loading.PresenterActivity;
import net.calbenia.pws.presentation.common.format.UnitFormatter;

public class MapActivity extends PresenterActivity<MapPresenter> implements MapView {
    /**
     * Key for the Station parcelable: createIntent writes it and handleExtras reads it back.
     */
    private static final String EXTRA_STATION = "com.precisionweathersolutions.pws.station";
    /**
     * Both permissions must be granted before the layout is built; any denial closes the activity.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.imv_radar)
    SimpleDraweeView imvRadar;
    @BindView(R.id.rb_radar)
    RadioButton rbRadar;
    @BindView(R.id.rb_location)
    RadioButton rbLocation;
    @BindView(R.id.container_legend)
    View containerLegend;
    @BindView(R.id.rg_map_mode)
    RadioGroup rgMapMode;

    private MapFragment mapFragment;
    private Map map;
    private GeoCoordinate center;
    private Station station;
    /**
     * Decides the scheme used in location mode: SOIL stations get the hybrid scheme, all others
     * the grey one.
     */
    private Station.StationType stationType;
    /**
     * Marker whose info bubble is open, or null. It is set by showStations and showMarker, and
     * cleared or replaced through tap handling.
     */
    MapMarker selectedMarker;
    private UnitFormatter unitFormatter;
    private Handler handler = new Handler();
    /**
     * Keyed by reference, so lookups match the exact MapMarker objects handed back in tap events,
     * whatever MapMarker's equals does.
     */
    private java.util.Map<MapMarker, StationMarker> markerData = new IdentityHashMap<>();
    /**
     * Holds exactly the objects added to the map last time, so clearMapObjects can remove them.
     */
    private List<MapObject> mapObjects = new ArrayList<>();
    /**
     * Time of the last radar request in epoch milliseconds; 0 means no request has run yet or the
     * last load failed.
     */
    private long lastRadarUpdate;
    /**
     * Kept so it can be detached from the previous radar controller before a new one is built.
     */
    private BaseControllerListener<ImageInfo> radarListener;

    public static Intent createIntent(Context context, Station station) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(EXTRA_STATION, station);
        return intent;
    }

    @Override
    protected void handleExtras(Bundle savedInstanceState) {
        super.handleExtras(savedInstanceState);

        // The bundle must carry the station under EXTRA_STATION, because getType is called on it
        // at once.
        station = savedInstanceState.getParcelable(EXTRA_STATION);
        stationType = Station.StationType.fromValue(station.getType());

        // The centre is set only when both coordinates are non-empty. They are parsed as decimal
        // text, such as "52.5", and a non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(station.getLatitude()) && !TextUtils.isEmpty(station.getLongitude())) {
            double latitude = Double.valueOf(station.getLatitude());
            double longitude = Double.valueOf(station.getLongitude());
            center = new GeoCoordinate(latitude, longitude, 0);
        }
    }

    @Override
    protected void setupView() {
        getComponent().inject(this);
    }

    /**
     * Wired to the toolbar back button by the generated binding; the activity closes with
     * RESULT_CANCELED.
     */
    @OnClick
    void onBackClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Rebuilds every station marker. Nothing happens until the map exists; then the old markers
     * are removed, and each StationMarker gets a new MapMarker with an icon for the current
     * scheme, a temperature-formatted title and the station name as description.
     */
    @Override
    public void showStations(List<StationMarker> stations) {
        // One timestamp serves the whole batch, so every marker's age is measured against the same
        // moment.
        long now = System.currentTimeMillis();
        if (map != null) {
            clearMapObjects();
            for (StationMarker previousMarker : stations) {
                MapMarker mapMarker = new MapMarker();
                mapMarker.setCoordinate(previousMarker.getCoordinate());
                updateMarkerIcon(mapMarker, map.getMapScheme());

                // Stations not updated within the last hour show an undefined status
                String status = now - previousMarker.getUpdatedMillis() < 3600 * 1000 ? previousMarker.getStatus() : getString(R.string.text_undefined);
                mapMarker.setTitle(unitFormatter.formatTemperature(status));
                mapMarker.setDescription(previousMarker.getName());
                markerData.put(mapMarker, previousMarker);

                // The marker for the station this screen was opened with becomes the selected one,
                // so its bubble opens once all markers are on the map.
                if (TextUtils.equals(station.getId(), previousMarker.getStation().getId())) {
                    selectedMarker = mapMarker;
                }
            }

            // markerData was cleared in clearMapObjects, so its keys are exactly the markers built
            // in this pass.
            mapObjects.addAll(markerData.keySet());
            map.addMapObjects(mapObjects);

            if (selectedMarker != null) {
                selectedMarker.showInfoBubble();
            }

            // Queues a radar refresh one second later on the activity's handler; updateRadar skips
            // it if the last request was under a minute ago.
            handler.postDelayed(this::updateRadar, 1000);
        }
    }

    /**
     * Called only after the null check on map in showStations. It removes the previous objects and
     * drops their station data.
     */
    private void clearMapObjects() {
        map.removeMapObjects(mapObjects);
        mapObjects.clear();
        markerData.clear();
    }

    /**
     * Uses the same one-hour freshness rule as showStations. For example, a station updated
     * 3,700,000 ms ago exceeds 3,600,000 and shows the undefined text. The method then opens the
     * bubble and records the marker as selected.
     */
    @Override
    public void showMarker(MapMarker marker, StationMarker markerData) {
        marker.setCoordinate(markerData.getCoordinate());

        String status = System.currentTimeMillis() - markerData.getUpdatedMillis() < 3600 * 1000 ? markerData.getStatus() : getString(R.string.text_undefined);
        marker.setTitle(unitFormatter.formatTemperature(status));
        marker.setDescription(markerData.getName());
        marker.showInfoBubble();

        this.selectedMarker = marker;
    }

    @Override
    public void showUnits(UnitsConfiguration unitsConfiguration) {
        // Markers drawn before this call keep their old unit text until they are rebuilt.
        this.unitFormatter = new UnitFormatter(this, unitsConfiguration);
    }

    /**
     * Runs after the map engine reports no error. It installs tap handling and the custom info
     * bubble, then applies centre, zoom and gesture limits.
     */
    final void initMap() {
        map = mapFragment.getMap();

        // Starts in the grey scheme, the same scheme radar mode uses, which gives blue marker
        // icons.
        map.setMapScheme(Map.Scheme.NORMAL_DAY_GREY);

        mapFragment.getMapGesture().addOnGestureListener(new MapGesture.OnGestureListener.OnGestureListenerAdapter() {
            // Only objects whose class is exactly MapMarker count. The Observable has no
            // scheduler, so the selection completes before this method returns.
            @Override
            public boolean onMapObjectsSelected(List<ViewObject> list) {
                // Cycle the info bubble through the tapped markers
                io.reactivex.Observable.fromIterable(list)
                        .filter(viewObject -> viewObject.getClass() == MapMarker.class)
                        .cast(MapMarker.class)
                        .toList()
                        .subscribe(markers -> selectNextMarker(markers));
                return true;
            }

            @Override
            public boolean onTapEvent(PointF point) {
                // Any tap hides the open bubble before the default tap handling runs.
                if (selectedMarker != null && selectedMarker.isVisible()) {
                    selectedMarker.hideInfoBubble();
                }

                return super.onTapEvent(point);
            }
        });

        map.setInfoBubbleAdapter(new Map.InfoBubbleAdapter() {
            @Override
            public View getInfoBubble(MapMarker marker) {
                // The content view is passed only as the parent for layout parameters; with
                // attachToRoot false, the bubble is not added to the activity.
                ViewGroup emptyContainer = ButterKnife.findById(MapActivity.this, android.R.id.content);

                View view = getLayoutInflater().inflate(R.layout.layout_map_info_bubble, emptyContainer, false);
                TextView tvTitle = ButterKnife.findById(view, R.id.tv_map_bubble_title);
                TextView tvDescription = ButterKnife.findById(view, R.id.tv_map_bubble_description);

                tvTitle.setText(marker.getTitle());
                tvDescription.setText(marker.getDescription());

                return view;
            }

            @Override
            public View getInfoBubbleContents(MapMarker marker) {
                return null;
            }
        });

        // The same centre, zoom and gesture settings are applied again when the user switches back
        // to radar mode.
        configureMap();
    }

    /**
     * Zoom is set to (max + min) / 2.5; for example, limits of 0 and 20 give 8.
     */
    private void configureMap() {
        // Set the map center
        if (center != null) {
            map.setCenter(center, Map.Animation.NONE);
        }

        // Set the zoom level
        map.setZoomLevel((map.getMaxZoomLevel() + map.getMinZoomLevel()) / 2.5);

        // Panning and zooming are turned off, while single taps stay on for marker selection.
        mapFragment.getMapGesture().setAllGesturesEnabled(false);
        mapFragment.getMapGesture().setSingleTapEnabled(true);
    }

    /**
     * Cycles the bubble through the tapped markers. With [A, B, C] and A selected, B is chosen;
     * with C selected, the index wraps to 0 and A is chosen; with none of them selected, A is
     * chosen. If the only tapped marker is already selected, its bubble closes and the selection
     * is cleared, so a repeated tap toggles it.
     */
    private void selectNextMarker(List<MapMarker> markers) {
        int index = 0;
        if (markers.size() > 0) {
            if (markers.contains(selectedMarker)) {
                int currentIndex = markers.indexOf(selectedMarker);
                if (currentIndex < markers.size() - 1) {
                    index = currentIndex + 1;
                }
            }

            // The current bubble closes in every case, including when the same marker is picked
            // again.
            if (selectedMarker != null) {
                selectedMarker.hideInfoBubble();
            }

            MapMarker marker = markers.get(index);
            if (marker != selectedMarker) {
                StationMarker markerData = this.markerData.get(marker);
                // selectedMarker is not updated here; that happens in showMarker.
                presenter.showMarker(marker, markerData);
            } else {
                this.selectedMarker = null;
            }
        }
    }

    /**
     * Called from clicks on either mode radio button. It reads which button is checked rather than
     * which one was clicked.
     */
    @OnClick
    public void onMapModeChanged() {
        // Location mode hides the radar and legend, lets the user pan and zoom freely, and uses
        // the hybrid scheme for SOIL stations.
        if (rbLocation.isChecked()) {
            imvRadar.setVisibility(View.INVISIBLE);
            containerLegend.setVisibility(View.GONE);

            String scheme = Station.StationType.SOIL == stationType ? Map.Scheme.HYBRID_DAY : Map.Scheme.NORMAL_DAY_GREY;
            map.setMapScheme(scheme);
            mapFragment.getMapGesture().setAllGesturesEnabled(true);
        } else {
            imvRadar.setVisibility(View.VISIBLE);
            containerLegend.setVisibility(View.VISIBLE);

            map.setMapScheme(Map.Scheme.NORMAL_DAY_GREY);
            map.setZoomLevel((map.getMaxZoomLevel() + map.getMinZoomLevel()) / 2.5);
            handler.postDelayed(this::updateRadar, 1000);
            configureMap();
        }

        // Icons follow the scheme just set: blue on grey and orange on hybrid.
        for (MapMarker marker : markerData.keySet()) {
            updateMarkerIcon(marker, this.map.getMapScheme());
        }
    }

    final void updateRadar() {
        // GIF set maximum update frequency : 1 min.
        boolean tooOFTen = System.currentTimeMillis() - lastRadarUpdate < 1000 * 60;
        // A call 30,000 ms after a successful request is skipped. A lastRadarUpdate of 0, meaning
        // the first run or a failed load, always lets the request through.
        if (tooOFTen && lastRadarUpdate != 0) {
            Log.d("TEST", "GIF was updated less than minute ago");
        } else {
            // Stamped before loading starts, so calls made while a slow load is still running are
            // also throttled.
            lastRadarUpdate = System.currentTimeMillis();
            Log.d("TEST", "Updating GIF");

            // Format Coordinates for image loading
            String coordinates = presenter.formatCoordinates(imvRadar.getMeasuredWidth() / 4,
                    imvRadar.getMeasuredHeight() / 4,
                    map.getBoundingBox().getTopLeft().getLatitude(),
                    map.getBoundingBox().getBottomRight().getLongitude(),
                    map.getBoundingBox().getBottomRight().getLatitude(),
                    map.getBoundingBox().getTopLeft().getLongitude());
            Log.d("TEST", "Url - " + coordinates);

            // formatCoordinates returns the image URL. It receives a quarter of the overlay's
            // measured size, so 1080 x 1600 px becomes 270 x 400, and the bounds as north
            // latitude, east longitude, south latitude, west longitude.
            Uri uri = Uri.parse(coordinates);
            // Evicting the cached image forces a fresh download even when the URL has not changed.
            Fresco.getImagePipeline().evictFromCache(uri);
            PipelineDraweeController controller = (PipelineDraweeController) imvRadar.getController();
            // The old listener is detached so that a failure from the replaced request cannot
            // reset lastRadarUpdate.
            if (controller != null && radarListener != null) {
                controller.removeControllerListener(radarListener);
            }

            radarListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    // Resetting to 0 lifts the one-minute throttle, so the next updateRadar call
                    // retries immediately.
                    lastRadarUpdate = 0;
                }
            };

            PipelineDraweeControllerBuilder requestBuilder = (PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setUri(uri)
                    .setControllerListener(radarListener);

            // Auto-play starts the animated image as soon as it has loaded.
            AbstractDraweeController controller2 = requestBuilder.setAutoPlayAnimations(true).build();
            imvRadar.setController(controller2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set here; initView builds it only after the permissions are granted.
        requestPermissions();
    }

    /**
     * Handles both the system callback and the direct call from requestPermissions when everything
     * is already held. For example, results [GRANTED, DENIED] leave granted false, and the
     * activity finishes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: {
                boolean granted = grantResults.length > 0;
                // Stops at the first denial. With empty arrays, as on a cancelled request, granted
                // is false.
                for (int index = permissions.length - 1; index >= 0 && granted; --index) {
                    granted &= grantResults[index] == PackageManager.PERMISSION_GRANTED;
                }

                if (granted) {
                    initView();
                } else {
                    finish();
                }
                break;
            }
        }
    }

    /**
     * The map becomes usable only when init reports Error.NONE. Any other error is logged, map
     * stays null, and showStations does nothing.
     */
    private void initView() {
        setContentView(R.layout.activity_map);

        tvToolbarTitle.setVisibility(View.GONE);

        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_fragment);
        mapFragment.init(error -> {
            if (error == OnEngineInitListener.Error.NONE) {
                initMap();
                presenter.loadStations();
            } else {
                Timber.e("Cannot initialize MapFragment (" + error + ")");
            }
        });
    }

    /**
     * Blue icon for the grey day scheme, orange for hybrid day.
     */
    private void updateMarkerIcon(MapMarker marker, String scheme) {
        Image image = null;
        switch (scheme) {
            case Map.Scheme.NORMAL_DAY_GREY:
                image = createImage(R.drawable.ic_blue_marker);
                break;
            case Map.Scheme.HYBRID_DAY:
                image = createImage(R.drawable.ic_orange_marker);
                break;
        }
        marker.setIcon(image);
    }

    /**
     * A failed resource load is logged, and the empty Image is still returned to the caller.
     */
    private Image createImage(int resId) {
        Image image = new Image();
        try {
            image.setImageResource(resId);
        } catch (IOException e) {
            Timber.e(e);
        }
        return image;
    }

    /**
     * Requests only the permissions not yet held. If none are missing, it passes an all-granted
     * result straight to onRequestPermissionsResult, so both paths reach initView the same way.
     */
    protected void requestPermissions() {
        List<String> permissions = new ArrayList<>();
        for (String permission : REQUIRED_PERMISSIONS) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
        } else {
            int[] grantResults = new int[REQUIRED_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(1, REQUIRED_PERMISSIONS, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any queued radar update so that none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
