/*
 * Stand-in for the map SDK's internal string helpers (not available here): the getters of the
 * data classes hand out "" instead of null.
 */
package com.here.android.mpa.internal;

final class StringUtils {
    private StringUtils() {
    }

    static String nullToEmpty(String value) {
        return value != null ? value : "";
    }

    /** The media getters' name for the same rule. */
    static String normalize(String value) {
        return nullToEmpty(value);
    }
}
