package com.here.android.mpa.mapping;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.here.android.mpa.common.OnEngineInitListener;

/**
 * Stand-in for the map SDK's MapFragment (com.here.android.mpa.mapping), which is not served here:
 * a platform fragment (placed from XML) that shows a Map. init starts the engine and tells the
 * listener on the main thread; this stand-in always succeeds (Error.NONE), once the fragment has
 * its view. getMap and getMapGesture give the map and its gestures once the view exists.
 */
public class MapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentMapLayout layout;
    private Map map;
    private OnEngineInitListener pendingListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = new FragmentMapLayout(inflater.getContext());
        map = new Map(layout);
        layout.setMap(map);
        if (pendingListener != null) {
            notifyInitialized(pendingListener);
            pendingListener = null;
        }
        return layout;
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
