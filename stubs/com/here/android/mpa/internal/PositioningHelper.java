/*
 * Stand-in for the map SDK's internal start-up of positioning (not available here). This stand-in
 * has no positioning source, so there is nothing to start.
 */
package com.here.android.mpa.internal;

import android.content.Context;

final class PositioningHelper {
    private PositioningHelper() {
    }

    static void init(Context context) {
    }
}
