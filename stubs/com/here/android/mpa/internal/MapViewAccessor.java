/*
 * Stand-in for the map SDK's internal access to a MapView for the SDK's other parts (not
 * available here); MapView implements it.
 */
package com.here.android.mpa.internal;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapRoute;

import java.util.List;

public interface MapViewAccessor {
    List<ViewObject> getViewObjects(PointF point);

    List<ViewObject> getViewObjects(RectF area);

    void clearMapAnimation();

    void onAnimation(Map.Animation animation, boolean override);

    void onMapChanging(boolean zooming);

    void onTransformStart();

    void onTransformEnd();

    boolean isBubbleTouched(MotionEvent event);

    boolean addItem(MapItem mapItem);

    boolean removeItem(MapItem mapItem);

    boolean addMapObject(MapObject mapObject);

    void removeMapObject(MapObject mapObject);

    void addRoute(MapRoute mapRoute);

    void removeRoute(MapRoute mapRoute);

    void invalidateView();

    void reloadMap();

    int getRenderMode();
}
