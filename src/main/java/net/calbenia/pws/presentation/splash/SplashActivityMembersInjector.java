/*
 * Dagger members injector for SplashActivity. It passes the presenter provider to
 * ActivityInjector.injectPresenter. A null activity is rejected with a NullPointerException.
 */
package net.calbenia.pws.presentation.splash;

import net.calbenia.pws.presentation.common.ActivityInjector;

public final class SplashActivityMembersInjector implements dagger.MembersInjector<SplashActivity> {

    private final javax.inject.Provider<SplashPresenter> presenterProvider;

    public SplashActivityMembersInjector(final javax.inject.Provider<SplashPresenter> presenterProvider) {
        // Asserts only run when assertions are enabled, so a null provider normally gets through
        // here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<SplashActivity> create(final javax.inject.Provider<SplashPresenter> presenterProvider) {
        return new SplashActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(final SplashActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
