/*
 * Stand-in for the map SDK's internal dispatcher of touches on map markers (not available here):
 * keeps the marker touch listeners. No marker can be dragged here, so a long press never takes
 * the touches over.
 */
package com.here.android.mpa.internal;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class TouchDispatcher {
    private final List<MarkerTouchListener> listeners = new CopyOnWriteArrayList<MarkerTouchListener>();
    private MapEngine mapEngine;

    void setMapEngine(MapEngine mapEngine) {
        this.mapEngine = mapEngine;
    }

    void addMarkerTouchListener(MarkerTouchListener listener) {
        listeners.add(listener);
    }

    void removeMarkerTouchListener(MarkerTouchListener listener) {
        listeners.remove(listener);
    }

    /** True when the touches that follow go to handleTouch. */
    boolean handleLongPress(PointF point) {
        return false;
    }

    boolean handleTouch(MotionEvent event) {
        return false;
    }

    void dispatch() {
    }
}
