package net.calbenia.core.ui.util;

import android.os.Looper;

/**
 * Guards code that touches views or presenter state: it must run on the main thread.
 */
public class ThreadChecker {

    /**
     * Throws IllegalStateException when called from any thread other than the main one.
     */
    public void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
