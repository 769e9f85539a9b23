/*
 * Stand-in for the map SDK's internal listener of marker drags (not available here).
 */
package com.here.android.mpa.internal;

import android.graphics.PointF;

import com.here.android.mpa.mapping.MapMarker;

public interface MarkerTouchListener {
    void onMarkerDragStart(MapMarker marker, PointF point);

    void onMarkerDrag(MapMarker marker, PointF point);

    void onMarkerDragEnd(MapMarker marker, PointF point);
}
