/*
 * Stand-in for the map SDK's internal listener of a map view's changes (not available here). The
 * first eight methods are what MapView tells its listeners; the last eight are what MapBubbleView
 * listens for. Every method does nothing unless a listener overrides it.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapObject;

public interface BubbleMapListener {
    default void onMapAnimation(MapView map, Map.Animation animation, boolean override) {
    }

    default void onMapChanging(MapView map, boolean zooming) {
    }

    default void onTransformStart(MapView map) {
    }

    default void onTransformEnd(MapView map) {
    }

    default void onOverlayAdded(MapView map, MapEvent overlay) {
    }

    default void onMapObjectAdded(MapView map, MapObject mapObject) {
    }

    default void onMapObjectRemoved(MapView map, MapObject mapObject) {
    }

    default void onFrameChanged(MapView map) {
    }

    default void onMapAttached(MapView map) {
    }

    default void onMapEvent(MapView map, MapEvent event) {
    }

    default void onMapAnimated(MapView map, Map.Animation animation, boolean flag) {
    }

    default void onMapObjectEvent(MapView map, MapObject mapObject) {
    }

    default void onMapHidden(MapView map, boolean flag) {
    }

    default void onMapShown(MapView map) {
    }

    default void onMapObjectSelected(MapView map, MapObject mapObject) {
    }

    default void onMapUpdated(MapView map) {
    }
}
