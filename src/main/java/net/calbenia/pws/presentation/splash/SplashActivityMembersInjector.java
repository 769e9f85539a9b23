package net.calbenia.pws.presentation.splash;

import net.calbenia.pws.presentation.common.ActivityInjector;

/**
 * Gives a SplashActivity its presenter through ActivityInjector.
 */
public final class SplashActivityMembersInjector implements b.a_2<SplashActivity> {

    private final javax.a.a_2<SplashPresenter> presenterProvider;

    public SplashActivityMembersInjector(final javax.a.a_2<SplashPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored as
        // is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b.a_2<SplashActivity> create(final javax.a.a_2<SplashPresenter> presenterProvider) {
        return new SplashActivityMembersInjector(presenterProvider);
    }

    @Override
    public void a(final SplashActivity instance) {
        // A null target is rejected up front with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityInjector.inject(instance, presenterProvider);
        }
    }
}
