/*
 * Stand-in for the map SDK's internal copyright notice of a map view (not available here): the
 * logo view MapView places in its bottom right corner, and the logo's offset from that corner.
 * This stand-in has no logo to show, so the view stays empty.
 */
package com.here.android.mpa.internal;

import android.content.Context;
import android.graphics.Point;
import android.widget.ImageView;

public class CopyrightView {
    final ImageView logoView;
    private final Point offset = new Point(0, 0);
    private MapView mapView;

    CopyrightView(Context context) {
        logoView = new ImageView(context);
    }

    void attach(MapView mapView) {
        this.mapView = mapView;
    }

    Point getOffset() {
        return offset;
    }
}
