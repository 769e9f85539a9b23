package net.calbenia.pws.presentation.alerts;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Fills a presenter's dependencies; both providers are only held until injectMembers() runs.
 */
public final class AlertsViewModelMembersInjector implements dagger.MembersInjector<AlertsListPresenter> {
  private final javax.inject.Provider<AccountInteractor> dataManagerProvider;

  private final javax.inject.Provider<WeatherInteractor> repositoryProvider;

  public AlertsViewModelMembersInjector(
      javax.inject.Provider<AccountInteractor> dataManagerProvider,
      javax.inject.Provider<WeatherInteractor> repositoryProvider) {
    // With assertions disabled, null providers pass here and fail later, inside injectMembers().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<AlertsListPresenter> create(
      javax.inject.Provider<AccountInteractor> dataManagerProvider,
      javax.inject.Provider<WeatherInteractor> repositoryProvider) {
    return new AlertsViewModelMembersInjector(dataManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AlertsListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself goes to PresenterInjector; the repository is resolved here, once per
    // injection.
    PresenterInjector.injectAccountInteractor(instance, dataManagerProvider);
    instance.interactor = repositoryProvider.get();
  }
}
