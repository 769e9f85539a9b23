/*
 * Dagger members injector for LoginActivity. create builds one around a LoginPresenter provider,
 * and each injectMembers call checks the activity for null, then passes the provider, unresolved,
 * to ActivityInjector.injectPresenter.
 */
package net.calbenia.pws.presentation.authorization;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.calbenia.pws.presentation.common.ActivityInjector;

/**
 * Gives a LoginActivity its presenter through ActivityInjector.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    // When assertions are disabled, a null provider passes here without an error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
