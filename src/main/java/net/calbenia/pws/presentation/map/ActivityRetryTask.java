/*
 * Runnable with the same body as the refresh task: each run calls updateRadar on the MapActivity
 * passed to create.
 */
package net.calbenia.pws.presentation.map;

final class ActivityRetryTask implements Runnable {
    private final MapActivity activity;

    private ActivityRetryTask(MapActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MapActivity activity) {
        return new ActivityRetryTask(activity);
    }

    @Override
    public void run() {
        activity.updateRadar();
    }
}
