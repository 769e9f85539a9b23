package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.ViewObject;

import java.util.List;

/**
 * Stand-in for the map SDK's MapGesture (com.here.android.mpa.mapping), which is not served here:
 * the gestures of a map view and their listeners. A single tap is told to every listener's
 * onTapEvent, and then, when markers lie under it, to onMapObjectsSelected with those markers.
 */
public interface MapGesture {

    void addOnGestureListener(OnGestureListener listener);

    /**
     * Turns every gesture, the single tap included, on or off.
     */
    void setAllGesturesEnabled(boolean enabled);

    void setSingleTapEnabled(boolean enabled);

    interface OnGestureListener {

        /**
         * The map objects under a tap, in the order they were added to the map.
         */
        boolean onMapObjectsSelected(List<ViewObject> objects);

        /**
         * A single tap at the given point of the map view, in pixels.
         */
        boolean onTapEvent(PointF point);

        /**
         * A listener that handles nothing; subclasses override what they need.
         */
        class OnGestureListenerAdapter implements OnGestureListener {

            @Override
            public boolean onMapObjectsSelected(List<ViewObject> objects) {
                return false;
            }

            @Override
            public boolean onTapEvent(PointF point) {
                return false;
            }
        }
    }
}
