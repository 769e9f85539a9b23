/*
 * Keeps the Activity it was built with and returns it as the Context for dependency wiring.
 */
package net.calbenia.pws.di;

import android.app.Activity;
import android.content.Context;

public class ActivityModule {

    protected final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }
}
