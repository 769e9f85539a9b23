/*
 * Dagger factory that builds a new SplashPresenter on every get(). It runs the members injector on
 * the presenter before returning it.
 */
package net.calbenia.pws.presentation.splash;

public final class SplashPresenterProvider implements dagger.internal.Factory {

    private final dagger.MembersInjector<SplashPresenter> membersInjector;

    public SplashPresenterProvider(final dagger.MembersInjector<SplashPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<SplashPresenter> create(final dagger.MembersInjector<SplashPresenter> membersInjector) {
        return new SplashPresenterProvider(membersInjector);
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public SplashPresenter createPresenter() {
        // Constructs the presenter, runs the injector on it, and returns that same injected
        // instance.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new SplashPresenter());
    }
}
