package net.calbenia.pws.presentation.splash;

/**
 * Responsible for redirecting to the proper screen depending on the authorization state.
 */
final class DelayedNavigationTask implements Runnable {

    private final SplashActivity activity;

    private DelayedNavigationTask(final SplashActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final SplashActivity activity) {
        return new DelayedNavigationTask(activity);
    }

    @Override
    public void run() {
        // Runs on the handler made in onResume. It is only reached if onPause has not removed it
        // first.
        SplashActivity.startAuthorizationCheck(activity);
    }
}
