/*
 * The view under a MapFragment's map: MapFragment builds it, then setMap hands it the Map whose
 * scheme, markers and bubbles it draws and places, while Map calls onSchemeChanged and asks for a
 * redraw and relayout on each change. Until setMap, taps, drawing and bubble layout do nothing.
 */
package com.here.android.mpa.mapping;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.here.android.mpa.common.ViewObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the map SDK stand-in (not an SDK type): the view of a MapFragment and its MapGesture.
 * It draws no tiles: a background in the scheme's colour and a dot at each marker. A single tap
 * goes to the listeners' onTapEvent, then the markers within 24 dp of it go to
 * onMapObjectsSelected. Info bubbles are its children, placed above their marker.
 */
final class FragmentMapLayout extends FrameLayout implements MapGesture {

    private static final float TAP_RADIUS_DP = 24f;
    private static final float MARKER_RADIUS_DP = 6f;

    private final List<OnGestureListener> listeners = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Map map;
    private boolean singleTapEnabled = true;

    FragmentMapLayout(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        markerPaint.setColor(Color.RED);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                onTap(event.getX(), event.getY());
                return true;
            }
        });
    }

    void setMap(Map map) {
        this.map = map;
        onSchemeChanged(map.getMapScheme());
    }

    void onSchemeChanged(String scheme) {
        setBackgroundColor(Map.Scheme.HYBRID_DAY.equals(scheme) ? Color.rgb(64, 80, 56) : Color.rgb(224, 224, 224));
    }

    @Override
    public void addOnGestureListener(OnGestureListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        // Only the single tap exists in this stub, so this switches just that, unlike the SDK,
        // where it also covers pan, pinch and the other gestures.
        singleTapEnabled = enabled;
    }

    @Override
    public void setSingleTapEnabled(boolean enabled) {
        singleTapEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void onTap(float x, float y) {
        if (!singleTapEnabled || map == null) {
            return;
        }
        List<OnGestureListener> current = new ArrayList<>(listeners);
        for (OnGestureListener listener : current) {
            listener.onTapEvent(new PointF(x, y));
        }
        List<ViewObject> selected = map.getMarkersAt(x, y, TAP_RADIUS_DP * density);
        if (!selected.isEmpty()) {
            for (OnGestureListener listener : current) {
                listener.onMapObjectsSelected(new ArrayList<>(selected));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map != null) {
            for (MapMarker marker : map.getMarkers()) {
                PointF point = map.toScreenPoint(marker.getCoordinate());
                canvas.drawCircle(point.x, point.y, MARKER_RADIUS_DP * density, markerPaint);
            }
        }
    }

    /**
     * Places each info bubble centred above its marker.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map == null) {
            return;
        }
        for (java.util.Map.Entry<MapMarker, View> entry : map.bubbles.entrySet()) {
            View bubble = entry.getValue();
            PointF point = map.toScreenPoint(entry.getKey().getCoordinate());
            int width = bubble.getMeasuredWidth();
            int height = bubble.getMeasuredHeight();
            int bubbleLeft = Math.round(point.x - width / 2f);
            int bubbleTop = Math.round(point.y - MARKER_RADIUS_DP * density) - height;
            bubble.layout(bubbleLeft, bubbleTop, bubbleLeft + width, bubbleTop + height);
        }
    }
}
