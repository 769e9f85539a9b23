/*
 * Dagger members injector for SplashPresenter. It first runs the shared presenter injection, then
 * sets the repository field. A null presenter throws NullPointerException.
 */
package net.calbenia.pws.presentation.splash;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Fills SplashPresenter's dependencies. The AccountInteractor provider is used twice: once by
 * PresenterInjector.injectAccountInteractor and once for the repository field.
 */
public final class SplashPresenterMembersInjector implements dagger.MembersInjector<SplashPresenter> {

    /**
     * This one provider feeds both the base-presenter injection and the repository field.
     */
    private final javax.inject.Provider<AccountInteractor> repositoryProvider;

    public SplashPresenterMembersInjector(final javax.inject.Provider<AccountInteractor> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.MembersInjector<SplashPresenter> create(final javax.inject.Provider<AccountInteractor> repositoryProvider) {
        return new SplashPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(final SplashPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresenterInjector.injectAccountInteractor(instance, repositoryProvider);
            // This get() is a separate call from the one made inside injectAccountInteractor, so
            // the two receivers share an instance only if the provider returns the same object
            // each time.
            instance.repository = repositoryProvider.get();
        }
    }
}
