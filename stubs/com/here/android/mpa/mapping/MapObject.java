package com.here.android.mpa.mapping;

import com.here.android.mpa.common.ViewObject;

/**
 * Stand-in for the map SDK's MapObject (com.here.android.mpa.mapping), which is not served here:
 * an object that can be added to a Map. It is visible unless hidden; this stand-in never hides it.
 */
public abstract class MapObject extends ViewObject {

    /**
     * The map this object was added to, or null while it is on none.
     */
    Map map;

    private boolean visible = true;

    protected MapObject() {
    }

    public boolean isVisible() {
        return visible;
    }
}
