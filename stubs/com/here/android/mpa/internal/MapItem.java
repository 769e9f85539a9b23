/*
 * Stand-in for the map SDK's internal item that the renderer draws besides the map objects (not
 * available here). Nothing here makes one, so it holds nothing.
 */
package com.here.android.mpa.internal;

public class MapItem {
}
