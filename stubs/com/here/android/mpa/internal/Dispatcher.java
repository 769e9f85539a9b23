/*
 * Stand-in for the map SDK's internal main-thread dispatcher (not available here): runs work on
 * the main Looper, after what is already queued there.
 */
package com.here.android.mpa.internal;

import android.os.Handler;
import android.os.Looper;

final class Dispatcher {
    private Dispatcher() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
