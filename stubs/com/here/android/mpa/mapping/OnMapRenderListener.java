package com.here.android.mpa.mapping;

/**
 * Stand-in for the map SDK's OnMapRenderListener (com.here.android.mpa.mapping), which is not
 * served here: a listener that a map view's renderer keeps. The stand-in renderer draws no frames,
 * so it calls nothing on it.
 */
public interface OnMapRenderListener {
}
