package com.here.android.mpa.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.mapping.MapState;
import com.here.android.mpa.mapping.OnMapRenderListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends ViewBase implements MapViewContract {
	
    /**
     * The MapFollowMode {@code enum} specifies the type of map following.
     */
    public enum MapFollowMode {
        /** No Map following. Map stays in current position. */
        NONE,
        /** Map following on position updates. */
        FOLLOW,
        SENSOR
    };

    private MapEngine mapEngine;

    private MapGestureHandler mapGesture;

    public boolean shouldRedraw = false;

    private GestureDetector gestureDetector;

    private MapObjectManager mapObjectManager;

    private MapEvent mapProvider = new MapEvent("normal.day.grey");

    private boolean suspended;
    /**
     * True between a transform start and its end.
     */
    private Boolean transformActive = false;

    /*
     * optional map layers state
     */

    private int enabledOptionalLayers;

    private MapFollowMode followMode = MapFollowMode.NONE;

    /*
     * View attributes
     */

    private int renderMode;

    private Integer renderModeArg;

    private CopyrightView copyright;

    private ImageView copyrightImage;

    private Rect copyrightBounds;

    private ArrayList<MapEvent> availableBaseMaps;

    private Rect bubbleBoundsPrimary;

    private Rect bubbleBoundsSecondary;

    private int bubbleFillColor;

    private int bubbleStrokeColor;

    private int bubbleStrokeWidth;

    private int bubbleContentPadding;

    private MapRenderer renderer;

    private ArrayList<BubbleMapListener> viewListeners;

    private MapBubbleView bubbleView;

    /**
     * While true, touches go to touchHandler instead of the map gestures.
     */
    private boolean longPressActive = false;

    private TouchDispatcher touchHandler = new TouchDispatcher();

    private PositioningManager positioningManager;

    private PositioningManager.OnPositionChangedListener positionListener = new PositioningManager.OnPositionChangedListener() {

        @Override
        public void onPositionFixChanged(
                PositioningManager.LocationMethod method,
                PositioningManager.LocationStatus status) {
        }

        @Override
        public void onPositionUpdated(PositioningManager.LocationMethod method,
                GeoPosition position, boolean isMapMatched) {
            // Only FOLLOW reacts to position updates; NONE and SENSOR ignore them.
            if (followMode == MapFollowMode.FOLLOW) {
                mapEngine.setCenterNormalized(
                        GeoMath.longitudeToNormalizedX(position.getCoordinate()),
                        GeoMath.latitudeToNormalizedY(position.getCoordinate()),
                        mapEngine.getZoomLevel(),
                        Map.Animation.NONE, false);
            }
        }
    };

    private ArrayList<MapEvent> mapOverlays;
    private MapEvent baseMap;

    /**
     * Instance of the MapViewAccessor class
     */
    private MapViewAccessor mapViewAccessor = new MapViewAccessor() {

        @Override
        public List<ViewObject> getViewObjects(PointF dest) {
            return findViewObjects(dest);
        }

        @Override
        public List<ViewObject> getViewObjects(RectF area) {
            return findViewObjectsIn(area);
        }

        @Override
        public void clearMapAnimation() {
            MapView.this.clearAnimation();
        }

        @Override
        public void onAnimation(Map.Animation animation, boolean override) {
            // viewListeners is null until init runs, and listeners are notified while holding its
            // lock.
            if (viewListeners != null) {
                synchronized (viewListeners) {
                    Iterator<BubbleMapListener> i = viewListeners.iterator();
                    while (i.hasNext()) {
                        i.next().onMapAnimation(MapView.this, animation, override);
                    }
                }
            }
        }

        @Override
        public void addRoute(MapRoute mapRoute) {
            MapView.this.addRoute(mapRoute);
        }

        @Override
        public void onMapChanging(boolean zooming) {
            if (viewListeners != null) {
                synchronized (viewListeners) {
                    Iterator<BubbleMapListener> iter = viewListeners.iterator();
                    while (iter.hasNext()) {
                        BubbleMapListener listener = iter.next();
                        listener.onMapChanging(MapView.this, zooming);
                    }
                }
            }
        }

        @Override
        public boolean isBubbleTouched(MotionEvent touch) {
            // With no current bubble, no touch counts as a bubble touch.
            if (bubbleView == null) {
                return false;
            }
            else {
                return bubbleView.containsTouch(touch);
            }
        }

        @Override
        public boolean addItem(MapItem mapItem) {
            boolean result = renderer.addItem(mapItem);
            return result;
        }

        @Override
        public boolean addMapObject(MapObject object) {
            return MapView.this.addMapObject(object);
        }

        @Override
        public void invalidateView() {
            invalidate();
        }

        @Override
        public void removeMapObject(MapObject object) {
            MapView.this.removeMapObject(object);
        }

        @Override
        public void removeRoute(MapRoute mapRoute) {
            MapView.this.removeRoute(mapRoute);
        }

        @Override
        public boolean removeItem(MapItem mapItem) {
            boolean result = renderer.removeItem(mapItem);
            return result;
        }

        @Override
        public void onTransformStart() {
            notifyTransformStart();
            if (viewListeners != null) {
                synchronized(viewListeners) {
                    Iterator<BubbleMapListener> i= viewListeners.iterator();
                    while (i.hasNext()) {
                        i.next().onTransformStart(MapView.this);
                    }
                }
            }
        }

        @Override
        public void onTransformEnd() {
            notifyTransformEnd();
            if (viewListeners != null) {
                synchronized(viewListeners) {
                    Iterator<BubbleMapListener> i = viewListeners.iterator();
                    while (i.hasNext()) {
                        i.next().onTransformEnd(MapView.this);
                    }
                }
            }
        }

        @Override
        public void reloadMap() {
            // Reloads first, then requests a redraw so the reloaded data is drawn.
            renderer.reload();
            refreshRenderer();
        }

        @Override
        public int getRenderMode() {
            return renderMode;
        }
    };

    public MapViewAccessor getMapViewAccesser() {
        return mapViewAccessor;
    }

    // A long press decides whether the following touches go to the touch dispatcher.
    private class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
        public LongPressGestureListener() {
            super();
        }

        @Override
        public void onLongPress(MotionEvent event) {
            PointF NDCPixelsFromLongPress = new PointF(event.getX(), event.getY());
            // The dispatcher's answer decides whether the following touches bypass the map
            // gestures.
            longPressActive = touchHandler.handleLongPress(NDCPixelsFromLongPress);
        }
    }

    /**
     * Leaves the long-press touch mode when a marker interaction ends.
     */
    private MarkerTouchListener markerListener = new MarkerTouchListener() {
        @Override
        public void onMarkerDragStart(MapMarker marker, PointF point) {
        }
        @Override
        public void onMarkerDragEnd(MapMarker marker, PointF point) {
            // Hands touches back to the map gestures once the marker drag finishes.
            longPressActive = false;
        }
        @Override
        public void onMarkerDrag(MapMarker marker, PointF point) {
        }
    };

    protected MapView(Context context) {
        super(context);
    }

    private void addChildView(View rootChild, int rootIndex) {
        if (rootChild != null) {
            this.addView(rootChild, rootIndex);
        }
    }


    /**
     * Persist view state to file using ArchiveStore
     */
    private void persistViewState(boolean save) {
        ArchiveStore _store = new ArchiveStore(context.getApplicationContext());

        if (save) {
            /* store map options */
            // latitude and longitude
            Hashtable<String, String> pStr = new Hashtable<String, String>();
            double viewportLat;
            double viewportLon;

            viewportLat = GeoMath.latitudeToNormalizedY(mapEngine.getCenter());
            viewportLon = GeoMath.longitudeToNormalizedX(mapEngine.getCenter());

            // Both values are normalized map coordinates, not degrees: "viewportLat" holds y and
            // "viewportLon" holds x.
            pStr.put("viewportLat", String.valueOf(viewportLat));
            pStr.put("viewportLon", String.valueOf(viewportLon));
            pStr.put("viewportScale", String.valueOf(mapEngine.getScale()));
            pStr.put("kEnabledOptionalMapLayers",
                    String.valueOf(enabledOptionalLayers));
            pStr.put("zoomLevel", String.valueOf(mapEngine.getZoomLevel()));
            _store.save(pStr, "MapViewStateDetails.archive");
        } else {
            // load values from file or else leave defaults
            Hashtable<String, String> pStr = (Hashtable<String, String>) _store
                    .load("MapViewStateDetails.archive");
            if (pStr != null) {
                // Both keys must be present. A missing key reaches Float.valueOf as null and
                // throws.
                float viewportLat = Float.valueOf((String) pStr
                        .get("viewportLat"));
                float viewportLon = Float.valueOf((String) pStr
                        .get("viewportLon"));
                // A stored 0 in either field is treated as unset.
                if (viewportLat == 0 || viewportLon == 0) {
                    GeoCoordinate defaultCenter = new GeoCoordinate(49.25914, -123.00777); // Vancouver
                    viewportLat = (float) GeoMath.latitudeToNormalizedY(defaultCenter);
                    viewportLon = (float) GeoMath.longitudeToNormalizedX(defaultCenter);
                }

                // Normalized x comes first, matching the parameter order of
                // normalizedToGeoCoordinate(normX, normY).
                mapEngine.setCenter(GeoMath.normalizedToGeoCoordinate(viewportLon, viewportLat),
                        Map.Animation.NONE);
                String zoomLevel = (String) pStr.get("zoomLevel");
                double zoomLevelValue = 12; // default zoom
                if (zoomLevel != null) {
                    // the zoom level is stored in its decimal form
                    zoomLevelValue = Double.parseDouble(zoomLevel);
                }
                mapEngine.setZoomLevel(zoomLevelValue);
            }
        }
    }

    private void initGestures() {
        this.mapGesture = new MapGestureHandler(this.mapEngine);
        touchHandler.setMapEngine(this.mapEngine);
        touchHandler.addMarkerTouchListener(markerListener);
        gestureDetector = new GestureDetector(context,
                new LongPressGestureListener());
    }


    private void initPositioning() {
        PositioningHelper.init(context);
        positioningManager = PositioningManager.getInstance();

        GeoPosition lastPosition = positioningManager.getLastKnownPosition();
        // set initial location coordinate

        if (lastPosition != null) {
            // Without a last known position the view starts at a fixed default center.
            mapEngine.setCenter(new GeoCoordinate(
                    lastPosition.getCoordinate().getLatitude(),
                    lastPosition.getCoordinate().getLongitude()), Map.Animation.NONE);
        } else { 
        	// Metro Vancouver, Canada
            mapEngine.setCenter(new GeoCoordinate(49.25914, -123.00777), Map.Animation.NONE);
        }

    }

    private void updateViewport() {
        // The first draw creates the frame from the view size if onSizeChanged has not set it yet.
        if (mapEngine.getFrame() == null) {
            // View is setting sized for first time so we get valid frame
            mapEngine.setFrame(new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()));
        }
        // View needs to update Projection Extremes and layout subviews
        MapProjection projection = mapEngine.getProjection();
        // The projection is updated only once it reports ready, and the zoom is truncated to a
        // whole level.
        if ((projection) != null && projection.isReady()) {
            projection.update((int)mapEngine.getZoomLevel(), mapEngine.getFrame().height(), mapEngine.getFrame().width());
            updateBubble();
        }
    }

    /**
     * Updates the layout of the current bubble view.
     */
    private void updateBubble() {
        if (bubbleView != null) {
            bubbleView.updateLayout();
            View contentView = bubbleView.getContentView();
            if (contentView != null) {
                if (contentView.getWidth() > 0 && contentView.getHeight() > 0) {
                }
            }
        }
    }

    private void initCopyright() {
        copyright = new CopyrightView(context);
        copyright.attach(this);
        copyrightImage = copyright.logoView;
        this.addView(copyrightImage);
    }

    private void layoutCopyright() {
        if (copyright != null) {
            // Bounds are computed on the first layout and reused on every later layout.
            if (copyrightBounds == null) {
                copyrightBounds = new Rect(getRight() - copyrightImage.getWidth() +
                        copyright.getOffset().x, getBottom() -
                        copyrightImage.getHeight() + copyright.getOffset().y, getRight(),
                        getBottom() + copyright.getOffset().y);
            }
            copyrightImage.layout(
                    copyrightBounds.left,
                    copyrightBounds.top,
                    copyrightBounds.right,
                    copyrightBounds.bottom);
            // Keeps the logo above the renderer view after each layout.
            copyrightImage.bringToFront();
        }
    }

    private void initRenderer() {
        renderer = new MapRenderer(context, this.renderMode, this.renderModeArg);
        // The renderer stays paused until refreshRenderState resumes it after an engine is
        // attached.
        this.pauseRenderer();
        initMapTheme();
        this.addChildView(renderer.getView(), 0);
        addOverlay(new MapEvent("bitmap"));
        mapObjectManager = new MapObjectManager(false);
        addOverlay(new MapEvent("overlay"));
        renderer.setMapObjectManager(mapObjectManager);
    }

    private void initMapTheme() {
        Tracker.getInstance(getContext()).start(true);
        renderer.setMapScheme(mapProvider.getScheme());
    }

    public Bitmap markerIconBitmap(MapMarker marker) {
        Bitmap image = null;
        if (marker != null) {
            Image img = marker.getIcon();
            if (img != null) {
                image = ImageDecoder.from(img).getBitmap();
            }
        }
        return image;
    }

    /**
     * Returns list of ViewObjects whose bounding boxes type overlap with the provided view port.
     * @param viewport the view port to check for overlapping bounding boxes of ViewObjects
     * @return List of ViewObjects that overlap given view port
     */
    public ArrayList<ViewObject> findViewObjectsIn(RectF viewport) {
        ArrayList<ViewObject> foundViews = new ArrayList<ViewObject>();
        MapProjection projection = mapEngine.getProjection();
        GeoCoordinate viewportTopLeftGeoCoord = projection.toGeoCoordinate(viewport.left, viewport.top);
        GeoCoordinate viewportBottomRightGeoCoord = projection.toGeoCoordinate(viewport.right, viewport.bottom);
        // The pixel rectangle is turned into a geo box through the current projection before each
        // object is tested.
        GeoBoundingBox viewportBoundingBox = new GeoBoundingBox(viewportTopLeftGeoCoord, viewportBottomRightGeoCoord);


        // Requires initRenderer to have run, since getAllMapObjects returns null before the
        // manager exists.
        List<MapObject> allObjects = getAllMapObjects();
        for (MapObject object : allObjects) {
            MapObjectWrapper objectImpl = com.here.android.mpa.internal.MapObjectWrapper.of(object);
            if (objectImpl.isInViewport(viewport, viewportBoundingBox)) {
                // Route objects are returned in their MapRoute form when route data exists; other
                // objects are returned as they are.
                MapRoute mapRoute = toMapRoute(objectImpl);
                if (mapRoute != null)
                    object = mapRoute;
                foundViews.add(object);
            }
        }

        return foundViews;
    }

    private MapRoute toMapRoute(MapObjectWrapper objectImpl) {
        MapRoute mapRoute = null;
        if (objectImpl instanceof com.here.android.mpa.internal.RouteObjectWrapper) {
            RouteObjectWrapper routeObjImp = (RouteObjectWrapper) objectImpl;
            RouteData routeData = routeObjImp.getRouteData();
            if (routeData != null)
                mapRoute = com.here.android.mpa.internal.RouteData.toMapRoute(routeData);
        }
        return mapRoute;
    }

    /**
     * Used to find a list of ViewObjects at a particular view point on the display.
     * @param touchPoint The point where the touch action occurred.
     * @return List of ViewObjects found at the touch point.
     */
    public ArrayList<ViewObject> findViewObjects(PointF touchPoint) {
        // A zero-size rect at the touch point selects the objects under that point.
        return findViewObjectsIn(new RectF(touchPoint.x, touchPoint.y, touchPoint.x, touchPoint.y));
    }


    // VIEW LAYER METHODS

    public void init() {
        this.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // viewListeners must exist before initRenderer runs, because addOverlay iterates it to
        // notify listeners.
        viewListeners = new ArrayList<BubbleMapListener>();
        appContext = MapAppContext.getInstance();

        configStore = ConfigStore.getInstance(context.getApplicationContext());
        configStore.addListener(this);

        // In this ARGB value the alpha 0x88 is 136 of 255, about 53% opaque.
        bubbleFillColor = 0x88222222;
        bubbleStrokeColor = 0xff000000;
        bubbleStrokeWidth = 2;
        bubbleContentPadding = 10;
        bubbleBoundsPrimary = new Rect();
        bubbleBoundsSecondary = new Rect();

        this.suspended = false;
        setBackgroundColor(Color.WHITE);

        this.initCopyright();

        this.initRenderer();
        // This runs after initRenderer. When a saved archive exists it moves the engine center and
        // zoom, so mapEngine must already be set through setMapImpl.
        this.persistViewState(false);
    }

    /**
     * Configure and re-instantiate Renderer and ConfigStore
     */
    public void setRendererConfig(int renderMode, Integer renderModeArg) {
        // Mode and argument must be set before init, because initRenderer builds the renderer from
        // them.
        this.configStore = ConfigStore.getInstance(context);
        this.renderMode = renderMode;
        this.renderModeArg = renderModeArg;
        this.init();
    }

    /**
     * Add a map listener that receives notifications of map view changes.
     * 
     * @param mapListener The map listener object that will be notified when events occur pertaining to the
     * state of the MapView.
     * @see BubbleMapListener
     */
    public void addViewListener(BubbleMapListener mapListener) {
        synchronized (viewListeners) {
            // Null and already registered listeners are ignored. init must have run first, because
            // viewListeners is created there.
            if (mapListener != null && !viewListeners.contains(mapListener))
                viewListeners.add(mapListener);
        }
    }

    /**
     * Add a map overlay to the MapView.
     * @param mapOverlay The MapOverlay to be added.
     */
    public void addOverlay(MapEvent mapOverlay) {
        if (mapOverlays == null) {
            mapOverlays = new ArrayList<MapEvent>();
        }
        // Overlays equal to one already present are ignored, and listeners are notified only for
        // new ones.
        if (!mapOverlays.contains(mapOverlay)) {
            mapOverlays.add(mapOverlay);
            int len = viewListeners.size();
            for (int i = 0; i < len; i++)
                viewListeners.get(i).onOverlayAdded(this, mapOverlay);
        }
    }

    /**
     * Registers a {@link com.here.android.mpa.mapping.MapMarker} touch listener.
     */
    public void addTouchListener(MarkerTouchListener listener) {
        touchHandler.addMarkerTouchListener(listener);
    }

    /**
     * Add MapRoute to overlay manager
     */
    void addRoute(MapRoute mapRoute) {
        if (mapRoute != null)
            mapObjectManager.addRoute(mapRoute);
    }

    /**
     * Add a map render listener.
     * 
     * @see com.here.android.mpa.mapping.OnMapRenderListener  
     */
    public void addRenderListener(OnMapRenderListener mapRenderListener) {
        renderer.addRenderListener(mapRenderListener);
    }

    /**
     * Adds a MapObject to the map.  The operation is invalid if mapobject has already been added.
     */
    public boolean addMapObject(MapObject mapObject) {
        boolean result = false;
        // Returns false while the manager does not exist yet or when the object is already
        // present.
        if (mapObjectManager != null && !mapObjectManager.getMapObjects().contains(mapObject)) {
            MapObjectWrapper mapObjectImpl = com.here.android.mpa.internal.MapObjectWrapper.of(mapObject);
            // The wrapper is bound to this view before the manager adds the object.
            mapObjectImpl.setMapView(this);
            result = mapObjectManager.addMapObject(mapObject);
            // Listeners hear only about objects the manager accepted.
            if (result) {
                Iterator<BubbleMapListener> i = viewListeners.iterator();
                while (i.hasNext()) {
                    i.next().onMapObjectAdded(this, mapObject);
                }
            }
        }
        return result;
    }

    /**
     * Requests a redraw from the renderer.
     */
    void refreshRenderer() {
        renderer.requestRender();
    }

    /**
     * De-Registers a MarkerTouchListener.
     * @param listener The reference of MarkerTouchListener
     */
    public void removeTouchListener(MarkerTouchListener listener) {
        touchHandler.removeMarkerTouchListener(listener);
    }

    /**
     * Remove MapObject from the map.
     */
    public void removeMapObject(MapObject mapObject) {
        mapObjectManager.removeMapObject(mapObject);
        // Remove DisplayObject from renderer
        MapObjectWrapper mapObjectImpl = MapObjectWrapper.of(mapObject);
        // The wrapper is detached from this view before its display object is removed from the
        // renderer.
        mapObjectImpl.setMapView(null);
        renderer.removeDisplayObject(mapObjectImpl.getDisplayObject());
        int len = viewListeners.size();
        for (int i = 0; i < len; i++)
            viewListeners.get(i).onMapObjectRemoved(this, mapObject);
        // Removing an object requests a redraw so it disappears from the map.
        refreshRenderer();
    }

    /**
     * Remove route from overlays.
     */
    void removeRoute(MapRoute mapRoute) {
        if (mapRoute != null)
            mapObjectManager.removeRoute(mapRoute);
    }

    /**
     * Removes the map render listener from this map.  See {@link #addRenderListener(com.here.android.mpa.mapping.OnMapRenderListener)}.
     * 
     * @param listener The map render listener to remove.
     */
    public void removeRenderListener(OnMapRenderListener listener) {
        renderer.removeRenderListener(listener);
    }

    void clearMapObjects() {
        mapObjectManager.clear();
    }

    /**
     * Notifies registered listeners of onMapTransformStart events.
     */
    public void notifyTransformStart() {
        CopyOnWriteArrayList<Map.OnTransformListener> list = mapEngine.getTransformListeners();
        if (list != null) {
            synchronized (list) {
                // transformActive makes start listeners fire once per transform. Further start
                // calls are ignored until notifyTransformEnd clears the flag.
                if (!transformActive) {
                    transformActive = true;
                    Iterator<Map.OnTransformListener> iter = list.iterator();
                    while (iter.hasNext()) {
                        iter.next().onMapTransformStart();
                    }
                }
            }
        }
    }

    /**
     * Notifies registered listeners of onMapTransformEnd events.
     */
    public void notifyTransformEnd() {
        CopyOnWriteArrayList<Map.OnTransformListener> list = mapEngine.getTransformListeners();
        if (list != null) {
            synchronized (list) {
                Iterator<Map.OnTransformListener> iter = list.iterator();
                while (iter.hasNext()) {
                    iter.next().onMapTransformEnd(
                            new MapState(0, 0, mapEngine.getZoomLevel(), getCenter()));
                }
                // The flag is cleared only after every end listener has run. A start issued from
                // inside an end listener therefore still sees it set and is ignored.
                transformActive = false;
            }
        }
    }

    /**
     * Resumes the renderer and attaches it to this view.
     */
    public void refreshRenderState() {
        if (mapEngine != null && renderer != null) {
            renderer.resume();
            renderer.attach(this);
        }
    }

    public void pauseRenderer() {
        if (renderer != null)
            renderer.pause();
    }

    public List<MapObject> getAllMapObjects() {
        // Null until initRenderer has created the manager.
        if (mapObjectManager != null) {
            return mapObjectManager.getMapObjects();
        }
        return null;
    }

    public ArrayList<MapEvent> getAllMapOverlays() {
        // Null until the first overlay has been added.
        if (mapOverlays != null)
            return mapOverlays;
        return null;
    }

    /**
     * @return The application context associated with the MapView.
     */
    public MapAppContext getApplicationContext() {
        return appContext;
    }

    /**
     * Returns a list containing all available basemap data sources.
     */    
    public ArrayList<MapEvent> getAvailableBaseMaps() {
        // Built on the first call; later calls return the same list instance.
        if (availableBaseMaps == null) {
            availableBaseMaps = new ArrayList<MapEvent>();
            availableBaseMaps.add(new MapEvent("normal.day"));
            availableBaseMaps.add(new MapEvent("terrain.day"));
            availableBaseMaps.add(new MapEvent("satellite.day"));
            availableBaseMaps.add(new MapEvent("hybrid.day"));
            availableBaseMaps.add(new MapEvent("normal.day.grey"));
        }
        return availableBaseMaps;
    }

    /**
     * Returns a list of all optional layers available.
     * @return List of available optional layers
     */
    public ArrayList<MapEvent> getAvailableMapOverlays() {
        // A new list is built on every call.
        ArrayList<MapEvent> availableOverlays = new ArrayList<MapEvent>();
        availableOverlays.add(new MapEvent("bitmap"));
        availableOverlays.add(new MapEvent("overlay"));
        availableOverlays.add(new MapEvent("traffic"));
        return availableOverlays;
    }

    /**
     * The currently selected base map data source.
     */
    public MapEvent getBaseMap(){
        return baseMap;
    }

    /**
     * The icon bitmap of the MapMarker whose info bubble is shown.
     */
    public Bitmap getBitmapFromMarkerInfoBubble() {
        Bitmap bitmap = null;
        MapMarker objectInView = InfoBubbleManager.getSelectedMarker();
        if (objectInView != null) {
            bitmap = markerIconBitmap(objectInView);
        }
        return bitmap;
    }


    /**
     * @return The primary InfoBubble bounds.
     */
    public Rect getBubbleBoundsPrimary() {
        return bubbleBoundsPrimary;
    }

    /**
     * @return The secondary InfoBubble bounds.
     */
    public Rect getBubbleBoundsSecondary() {
        return bubbleBoundsSecondary;
    }

    /**
     * @return The inset of the attached view to the InfoBubble border.
     */
    public int getBubbleContentPadding() {
        return bubbleContentPadding;
    }

    /**
     * @return The InfoBubble fill color (ARGB).
     */
    public int getBubbleFillColorARGB() {
        return bubbleFillColor;
    }

    /**
     * @return The InfoBubble stroke color (ARGB).
     */
    public int getBubbleStrokeColorARGB() {
        return bubbleStrokeColor;
    }

    /**
     * @return The InfoBubble stroke width.
     */
    public int getBubbleStrokeWidth() {
        return bubbleStrokeWidth;
    }

    /**
     * Returns the geo-coordinate of the center of the mapview.
     *
     * @return The geo-coordinate of the center of the view.
     */
    public GeoCoordinate getCenter() {
        // When the engine has no center yet, one is derived from the normalized center and stored.
        if (mapEngine.getCenter() == null) {
            mapEngine.setCenter(GeoMath.normalizedToGeoCoordinate(mapEngine.getNormalizedCenterX(), mapEngine.getNormalizedCenterY()), Map.Animation.NONE);
        }
        return mapEngine.getCenter();
    }


    /**
     * @return The copyright view of this map view.
     */
    public CopyrightView getCopyright() {
        return copyright;
    }

    /**
     * Returns the bounding rectangle of the map view.
     *
     * @return The bounding frame of the view.
     */
    public RectF getFrame() {
        return mapEngine.getFrame();
    }

    /**
     * @return The latitude span of the current mapview.
     */
    public double getLatitudeSpan() {
        return mapEngine.getBoundingBox().getTopLeft().getLatitude() - mapEngine.getBoundingBox().getBottomRight().getLatitude();
    }

    /**
     * @return The longitude span of the current mapview.
     */
    public double getLongitudeSpan() {
        return mapEngine.getBoundingBox().getBottomRight().getLongitude() - mapEngine.getBoundingBox().getTopLeft().getLongitude();
    }

    /**
     * @return MapGesture
     */
    public MapGesture getMapGesture() {
        return mapGesture;
    }

    /**
     * @return the MapEngine instance that this view uses
     */
    public MapEngine getMapImpl() {
        return mapEngine;
    }

    public MapEngineProxy getMapImplProxy() {
        return mapEngine;
    }

    /**
     * Returns the current map theme
     */
    public MapEvent getMapProvider() {
        return mapProvider;
    }

    /**
     * @return The maximum zoom-level of the current map.
     */
    public double getMaxZoomlevel()
    {
        return mapEngine.getMaxZoomLevel();
    }

    /**
     * @return The minimum zoom-level of the current map.
     */
    public double getMinZoomlevel(){
        return mapEngine.getMinZoomLevel();
    }

    /**
     * @return The current zoom-level.
     */
    public double getZoomLevel() {
        return mapEngine.getZoomLevel();
    }

    public void onTouchDispatch() {
    	touchHandler.dispatch();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mapEngine != null) {
            // Gesture animation advances before the viewport is recomputed, on every draw.
            mapGesture.update();
            updateViewport();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        // The renderer is reattached on every layout pass before its view is positioned.
        renderer.attach(this);
        renderer.getView().layout(left, top, right, bottom);
        
        this.layoutCopyright();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Zero sizes occur before the view is measured and are ignored. A real size updates the
        // frame and projection, then reports a finished transform to listeners.
        if (w != 0 && h != 0 && mapEngine != null) {
            this.mapEngine.setFrame(new RectF(0.0f, 0.0f,
                    (float) w, (float) h));
            this.mapEngine.getProjection().update(
            		(int)this.mapEngine.getZoomLevel(),
            		this.mapEngine.getFrame().height(),
            		this.mapEngine.getFrame().width()
            		);
            mapViewAccessor.onTransformEnd();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchResult = false;
        // After a long press the touch dispatcher receives every event until a marker drag ends.
        // Otherwise the map gestures handle touches.
        if (longPressActive == false) {
            if (mapGesture != null) {
                touchResult = mapGesture.onTouch(this, event);
            }
            // The long-press detector sees only single-pointer events, so a multi-finger gesture
            // cannot enter long-press mode.
            if (event.getPointerCount() == 1) {
                gestureDetector.onTouchEvent(event);
            }
        } else {
            if (touchHandler != null) { 
                touchResult = touchHandler.handleTouch(event);
            }
        }
        return touchResult;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setApplicationContext(MapAppContext context) {
        appContext = context;
    }

    /**
     * Configures a base map data source.
     */
    public void setBaseMap(MapEvent baseMap){
        this.baseMap = baseMap;
    }

    /**
     * @param bubbleBoundsPrimary The primary InfoBubble bounds.
     */
    public void setBubbleBoundsPrimary(Rect bubbleBoundsPrimary) {
        this.bubbleBoundsPrimary = bubbleBoundsPrimary;
    }

    /**
     * @param bubbleBoundsSecondary The secondary InfoBubble bounds.
     */
    public void setBubbleBoundsSecondary(Rect bubbleBoundsSecondary) {
        this.bubbleBoundsSecondary = bubbleBoundsSecondary;
    }

    /**
     * @param padding The inset of the attached view to the InfoBubble border.
     */
    public void setBubbleContentPadding(int padding) {
        this.bubbleContentPadding = padding;
    }

    /**
     * @param fillColorARGB The InfoBubble fill color (ARGB).
     */
    public void setBubbleFillColorARGB(int fillColorARGB) {
        this.bubbleFillColor = fillColorARGB;
    }

    /**
     * @param bubbleStrokeColor The InfoBubble stroke color (ARGB).
     */
    public void setBubbleStrokeColorARGB(int bubbleStrokeColor) {
        this.bubbleStrokeColor = bubbleStrokeColor;
    }

    /**
     * @param bubbleStrokeWidth The InfoBubble stroke width.
     */
    public void setBubbleStrokeWidth(int bubbleStrokeWidth) {
        this.bubbleStrokeWidth = bubbleStrokeWidth;
    }


    /**
     * @param view the current {@link com.here.android.mpa.internal.MapBubbleView}
     */
    public void setCurrentBubbleView(MapBubbleView view) {
        this.bubbleView = view;
    }

    /**
     * Determines whether the current framerate is displayed over rendered scene.
     *
     * @param displayFramesPerSecond True of false.
     */
    public void setDisplayFramesPerSecond(boolean displayFramesPerSecond) {
        renderer.getFpsCounter().setVisible(displayFramesPerSecond);
    }

    /**
     * The bounding rectangle of the map view. Notifies a frame change if
     * the frame differs from the previous value.
     *
     * @param frame The request bounding frame for the view.
     */
    public void setFrame(RectF frame) {
        if (frame != null) {
            // Only a frame that differs in at least one edge triggers the update; passing the same
            // rect again does nothing.
            if ( mapEngine.getFrame() == null ||
                    (mapEngine.getFrame()).left != frame.left ||
                    (mapEngine.getFrame()).top != frame.top ||
                    (mapEngine.getFrame()).right != frame.right ||
                    (mapEngine.getFrame()).bottom != frame.bottom) {
                this.mapEngine.setFrame(frame);
                // Clearing the cached bounding box makes it recomputed for the new frame.
                this.mapEngine.setBoundingBox(null);

                if (this.bubbleView != null) {
                    this.bubbleView.setFrame(this.mapEngine.getFrame());
                }

                // Re-centres on the unchanged normalized center so the engine recomputes its state
                // for the new frame size.
                this.mapEngine.setCenterNormalized(
                        mapEngine.getNormalizedCenterX(),
                        mapEngine.getNormalizedCenterY(),
                        mapEngine.getZoomLevel(), Map.Animation.NONE, false);

                int len = viewListeners.size();
                for (int i = 0; i < len; i++)
                    viewListeners.get(i).onFrameChanged(this);
            }

        }
    }

    /**
     * @param mapImpl attaches engine implementation.
     */
    public void setMapImpl(MapEngine mapImpl)
    {
        this.mapEngine = mapImpl;

        // Zoom is set before anything reads the engine state. The normalized center is taken from
        // the engine's current center and may be replaced by initPositioning.
        this.mapEngine.setZoomLevel(12.0);
        this.mapEngine.setNormalizedCenterX(GeoMath.longitudeToNormalizedX(mapEngine.getCenter()));
        this.mapEngine.setNormalizedCenterY(GeoMath.latitudeToNormalizedY(mapEngine.getCenter()));
        this.initPositioning();

        // Gestures and the touch dispatcher are bound to this engine, so they are created only
        // after it is assigned.
        this.initGestures();

        if (renderer != null) {
            renderer.attach(this);
        }

        this.updateViewport();

        // Resumes the renderer that initRenderer left paused. It does nothing if init has not
        // created the renderer yet.
        this.refreshRenderState();
    }

    /**
     * Changes the basemap data source.
     * The attached renderer gets notified for the upcoming map state change
     *
     * @param mapProvider Pass a map theme
     */
    public void setMapProvider(MapEvent mapProvider)
    {
        if (!getAvailableBaseMaps().contains(mapProvider)) {
            mapProvider = new MapEvent("normal.day.grey");
        }
        // The scheme change, reload and update run only when the provider actually differs.
        if (!this.mapProvider.equals(mapProvider)) {
            this.mapProvider = mapProvider;
            if (renderer != null) {
                renderer.setMapScheme(this.mapProvider.getScheme());
                renderer.reload();
                renderer.update();
            }
        }

    }

    /**
     * Stores the suspended state; on suspending, the view state is persisted.
     *
     * @param suspended the new suspended state
     */
    public void setSuspended(boolean suspended) {
        // Only the change from running to suspended saves state and stops the tracker, so repeated
        // suspend calls do nothing. The cached bounding box is cleared before the viewport is
        // written.
        if (!this.suspended && suspended) {
            mapEngine.setBoundingBox(null);
            persistViewState(true);
            Tracker.getInstance(context.getApplicationContext()).stop();
        }
        this.suspended = suspended;
    }

    /**
     * Sets the current zoom-level of the map view.
     */
    public void setZoomLevel( double zoomLevel) {
        mapEngine.setZoomLevel(zoomLevel);
    }

}
