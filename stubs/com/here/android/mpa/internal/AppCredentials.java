/*
 * Stand-in for the map SDK's internal holder of the app's service credentials (not available
 * here). The search stand-in server needs none, so there are none to send.
 */
package com.here.android.mpa.internal;

final class AppCredentials {
    private AppCredentials() {
    }

    static String getAppId() {
        return null;
    }

    static String getAppCode() {
        return null;
    }
}
