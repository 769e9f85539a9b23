/*
 * Stand-in for the map SDK's internal manager of marker info bubbles (not available here). No
 * part of this stand-in selects a marker, so there is never a selected one.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.mapping.MapMarker;

final class InfoBubbleManager {
    private InfoBubbleManager() {
    }

    static MapMarker getSelectedMarker() {
        return null;
    }
}
