/*
 * Stand-in for the map SDK's internal lookup reply types (not available here). BaseSearchRequest
 * can parse a PlaceLookupResponse; no task of this SDK asks for one, so it holds nothing.
 */
package com.here.android.mpa.internal;

final class LookupData {
    private LookupData() {
    }

    static class PlaceLookupResponse {
    }
}
