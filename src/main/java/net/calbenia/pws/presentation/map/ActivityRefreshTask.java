/*
 * Runnable that calls updateRadar on the held MapActivity each time it runs; create is the only
 * way to build one.
 */
package net.calbenia.pws.presentation.map;

final class ActivityRefreshTask implements Runnable {
    private final MapActivity activity;

    private ActivityRefreshTask(MapActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MapActivity activity) {
        return new ActivityRefreshTask(activity);
    }

    @Override
    public void run() {
        activity.updateRadar();
    }
}
