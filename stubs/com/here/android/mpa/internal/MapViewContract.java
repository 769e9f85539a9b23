/*
 * Stand-in for the map SDK's internal contract of a map view (not available here): the type the
 * configuration store keeps its listening views as. Nothing is called on it here.
 */
package com.here.android.mpa.internal;

public interface MapViewContract {
}
