/*
 * Stand-in for the map SDK's internal converter from a public object to its internal data
 * (not available here; two data classes called its method create).
 */
package com.here.android.mpa.internal;

public interface Builder<A, B> {
    B build(A in);
}
