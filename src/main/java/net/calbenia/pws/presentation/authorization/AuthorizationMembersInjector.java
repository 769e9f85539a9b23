/*
 * Fills a LoginPresenter's dependencies from a single AccountInteractor provider. Each
 * injectMembers call first runs the shared presenter injection, then assigns loginUseCase from a
 * separate get() on the same provider.
 */
package net.calbenia.pws.presentation.authorization;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

public final class AuthorizationMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<AccountInteractor> domainProvider;

    public AuthorizationMembersInjector(Provider<AccountInteractor> domainProvider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider is
        // stored and only fails once injectMembers uses it.
        assert domainProvider != null;
        this.domainProvider = domainProvider;
    }

    public static MembersInjector<LoginPresenter> create(
            Provider<AccountInteractor> domainProvider) {
        return new AuthorizationMembersInjector(domainProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresenterInjector.injectAccountInteractor(instance, domainProvider);
            instance.loginUseCase = this.domainProvider.get();
        }
    }
}
