package net.calbenia.pws.presentation.splash;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.mvp.ActivityComponent;

/**
 * Fills SplashPresenter's dependencies. The AccountInteractor provider is used twice: once by
 * ActivityComponent.inject and once for the repository field.
 */
public final class SplashPresenterMembersInjector implements b.a_2<SplashPresenter> {

    private final javax.a.a_2<AccountInteractor> repositoryProvider;

    public SplashPresenterMembersInjector(final javax.a.a_2<AccountInteractor> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static b.a_2<SplashPresenter> create(final javax.a.a_2<AccountInteractor> repositoryProvider) {
        return new SplashPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void a(final SplashPresenter instance) {
        // A null target is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityComponent.inject(instance, repositoryProvider);
            // checkAuthorization reads repository, so this must be set before the presenter is
            // used.
            instance.repository = repositoryProvider.a();
        }
    }
}
