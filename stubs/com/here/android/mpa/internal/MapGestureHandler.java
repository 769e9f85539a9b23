/*
 * Stand-in for the map SDK's internal gesture handler of MapView (not available here): the
 * view's MapGesture. It keeps the listeners and settings; it recognises no gestures, so it moves
 * nothing and consumes no touch.
 */
package com.here.android.mpa.internal;

import android.view.MotionEvent;
import android.view.View;

import com.here.android.mpa.mapping.MapGesture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapGestureHandler implements MapGesture {
    private final MapEngine mapEngine;
    private final List<OnGestureListener> listeners = new CopyOnWriteArrayList<OnGestureListener>();
    private boolean allGesturesEnabled = true;
    private boolean singleTapEnabled = true;

    MapGestureHandler(MapEngine mapEngine) {
        this.mapEngine = mapEngine;
    }

    @Override
    public void addOnGestureListener(OnGestureListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
        singleTapEnabled = enabled;
    }

    @Override
    public void setSingleTapEnabled(boolean enabled) {
        singleTapEnabled = enabled;
    }

    /** Advances a running gesture animation; there is none here. */
    void update() {
    }

    boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
