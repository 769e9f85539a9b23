/*
 * Stand-in for the map SDK's public search listener (not available here): called once on the
 * main thread with the result, or null and an error code.
 */
package com.here.android.mpa.search;

public interface ResultListener<T> {
    void onCompleted(T data, ErrorCode error);
}
