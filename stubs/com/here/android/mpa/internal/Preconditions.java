/*
 * Stand-in for the map SDK's internal argument checks (not available here).
 */
package com.here.android.mpa.internal;

final class Preconditions {
    private Preconditions() {
    }

    static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
