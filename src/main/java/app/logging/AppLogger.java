package app.logging;

import timber.log.Timber;

/**
 * Hands debug messages on to Timber, which drops them while no tree is planted.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
