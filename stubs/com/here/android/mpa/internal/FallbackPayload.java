/*
 * Stand-in for one of the map SDK's internal reply payload types (not available here). JsonParser
 * registers a creator for it; no reply parsed by this SDK contains one, so it holds nothing.
 */
package com.here.android.mpa.internal;

class FallbackPayload {
}
