/*
 * Stand-in for the map SDK's internal logger (not available here): formats like String.format
 * and writes to the Android log.
 */
package com.here.android.mpa.internal;

import android.util.Log;

final class Logger {
    private Logger() {
    }

    static void trace(String tag, String format, Object... args) {
        Log.v(tag, String.format(format, args));
    }

    static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
