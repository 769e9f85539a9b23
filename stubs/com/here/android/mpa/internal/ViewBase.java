/*
 * Stand-in for the map SDK's internal base of its map views (not available here): a ViewGroup
 * with the context it was made with, the SDK's application context and the configuration store.
 */
package com.here.android.mpa.internal;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewBase extends ViewGroup {
    protected final Context context;
    protected MapAppContext appContext;
    protected ConfigStore configStore;

    protected ViewBase(Context context) {
        super(context);
        this.context = context;
    }
}
