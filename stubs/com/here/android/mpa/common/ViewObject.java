package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's ViewObject (com.here.android.mpa.common), which is not served here:
 * the base of everything a tap on the map can select (map objects such as markers).
 */
public abstract class ViewObject {

    protected ViewObject() {
    }
}
