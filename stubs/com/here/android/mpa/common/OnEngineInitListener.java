package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's OnEngineInitListener (com.here.android.mpa.common), which is not
 * served here: told once whether the map engine started, on the main thread.
 */
public interface OnEngineInitListener {

    void onEngineInitializationCompleted(Error error);

    /**
     * The result of the engine's start; NONE means it started. This stand-in always starts.
     */
    enum Error {
        NONE
    }
}
