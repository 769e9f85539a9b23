/*
 * Stand-in for the map SDK's internal configuration store (not available here): the string
 * settings the search requests read (this stand-in has none, so they read null), the map views
 * that listen to it, and the search service's base URL (a static setting, so tests can point the
 * SDK at stubs/search/SearchServer.java).
 */
package com.here.android.mpa.internal;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigStore {
    private static ConfigStore instance;

    private final List<MapViewContract> listeners = new CopyOnWriteArrayList<MapViewContract>();

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    /** The same store: this stand-in keeps nothing that needs a context. */
    public static ConfigStore getInstance(Context context) {
        return getInstance();
    }

    /**
     * Points every search endpoint at baseUrl, e.g. SearchServer.url() ("http://127.0.0.1:PORT/",
     * ending in '/'). A null restores the default, which is unreachable on purpose.
     */
    public static void setSearchBaseUrl(String baseUrl) {
        SearchConstants.setBaseUrl(baseUrl != null ? baseUrl : SearchConstants.DEFAULT_BASE_URL);
    }

    public String getString(String key) {
        return null;
    }

    public void addListener(MapViewContract listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
