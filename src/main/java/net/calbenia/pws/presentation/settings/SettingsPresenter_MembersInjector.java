/*
 * Dagger members injector that fills SettingsPresenter's two interactor fields from their
 * providers. injectMembers first passes the account provider to PresenterInjector and then sets
 * settingsRepository and userRepository directly, so the account provider is asked for its value
 * at least once per injection.
 */
package net.calbenia.pws.presentation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<AccountInteractor> userRepositoryProvider;

  private final Provider<SettingsInteractor> settingsRepositoryProvider;

  public SettingsPresenter_MembersInjector(
      Provider<AccountInteractor> userRepositoryProvider,
      Provider<SettingsInteractor> settingsRepositoryProvider) {
    // These asserts check anything only when assertions are enabled.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<AccountInteractor> userRepositoryProvider,
      Provider<SettingsInteractor> settingsRepositoryProvider) {
    return new SettingsPresenter_MembersInjector(
        userRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, userRepositoryProvider);
    // Each provider get runs on every injection, and the provider decides whether it returns a
    // fresh instance or a shared one.
    instance.settingsRepository = settingsRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}
