/*
 * Stand-in for the map SDK's internal map renderer (not available here): the view MapView shows
 * under everything else, and the lists the renderer keeps. It draws no tiles and no frames: a
 * render request only invalidates its view, unless it is paused.
 */
package com.here.android.mpa.internal;

import android.content.Context;
import android.view.View;

import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.OnMapRenderListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapRenderer {
    private final View view;
    private final List<MapItem> items = new CopyOnWriteArrayList<MapItem>();
    private final List<OnMapRenderListener> renderListeners = new CopyOnWriteArrayList<OnMapRenderListener>();
    private final FpsCounter fpsCounter = new FpsCounter();
    private MapObjectManager mapObjectManager;
    private MapView mapView;
    private String mapScheme;
    private boolean paused;

    /** The frame-rate display; this renderer counts no frames, so it only remembers the setting. */
    public static class FpsCounter {
        private boolean visible;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /** The render mode and its argument choose how a real renderer draws; this one draws nothing. */
    MapRenderer(Context context, int renderMode, Integer renderModeArg) {
        view = new View(context);
    }

    View getView() {
        return view;
    }

    void attach(MapView mapView) {
        this.mapView = mapView;
    }

    void pause() {
        paused = true;
    }

    void resume() {
        paused = false;
        requestRender();
    }

    void setMapScheme(String mapScheme) {
        this.mapScheme = mapScheme;
    }

    void setMapObjectManager(MapObjectManager mapObjectManager) {
        this.mapObjectManager = mapObjectManager;
    }

    boolean addItem(MapItem item) {
        return items.add(item);
    }

    boolean removeItem(MapItem item) {
        return items.remove(item);
    }

    /** The objects drawn are the manager's; removing one only needs a new frame. */
    void removeDisplayObject(MapObject displayObject) {
        requestRender();
    }

    void addRenderListener(OnMapRenderListener listener) {
        renderListeners.add(listener);
    }

    void removeRenderListener(OnMapRenderListener listener) {
        renderListeners.remove(listener);
    }

    /** There are no map data to load again; the view is redrawn. */
    void reload() {
        requestRender();
    }

    void update() {
        requestRender();
    }

    void requestRender() {
        if (!paused) {
            view.postInvalidate();
        }
    }

    FpsCounter getFpsCounter() {
        return fpsCounter;
    }
}
