/*
 * Stand-in for the map SDK's internal converter from internal data to its public object
 * (not available here).
 */
package com.here.android.mpa.internal;

public interface FromInternalConverter<A, B> {
    A convert(B in);
}
