package com.here.android.mpa.mapping;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.internal.MapEngine;
import com.here.android.mpa.internal.MapView;

/**
 * Stand-in for the map SDK's MapFragment (com.here.android.mpa.mapping), which is not served here:
 * a platform fragment (placed from XML) that shows a Map. init starts the engine and tells the
 * listener on the main thread; this stand-in always succeeds (Error.NONE), once the fragment has
 * its view. getMap and getMapGesture give the map and its gestures once the view exists.
 * The view hosts the SDK's MapView (on a plain engine and renderer, drawing no tiles) under the
 * FragmentMapLayout that draws the markers and bubbles and handles the taps; pausing and resuming
 * the fragment suspends and resumes the MapView and its renderer.
 */
public class MapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentMapLayout layout;
    private MapView mapView;
    private Map map;
    private OnEngineInitListener pendingListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = new FragmentMapLayout(inflater.getContext());
        map = new Map(layout);
        layout.setMap(map);
        // MapView's constructor is protected: an empty subclass makes one.
        mapView = new MapView(inflater.getContext()) {
        };
        // The engine comes first: init restores the saved view state into it.
        mapView.setMapImpl(new MapEngine());
        mapView.init();
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(mapView);
        root.addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (pendingListener != null) {
            notifyInitialized(pendingListener);
            pendingListener = null;
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.setSuspended(false);
        mapView.refreshRenderState();
    }

    @Override
    public void onPause() {
        mapView.pauseRenderer();
        mapView.setSuspended(true);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void init(OnEngineInitListener listener) {
        if (layout != null) {
            notifyInitialized(listener);
        } else {
            pendingListener = listener;
        }
    }

    public Map getMap() {
        return map;
    }

    public MapGesture getMapGesture() {
        return layout;
    }

    private void notifyInitialized(OnEngineInitListener listener) {
        handler.post(() -> listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE));
    }
}
