package net.calbenia.pws.presentation.alerts;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.presentation.common.base.ActivityComponent;

/**
 * Fills a presenter's dependencies; both providers are only held until a() runs.
 */
public final class AlertsViewModelMembersInjector implements b.a_2<AlertsListPresenter> {
  private final javax.a.a_2<AccountInteractor> dataManagerProvider;

  private final javax.a.a_2<WeatherRepository2> repositoryProvider;

  public AlertsViewModelMembersInjector(
      javax.a.a_2<AccountInteractor> dataManagerProvider,
      javax.a.a_2<WeatherRepository2> repositoryProvider) {
    // With assertions disabled, null providers pass here and fail later, inside a().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static b.a_2<AlertsListPresenter> create(
      javax.a.a_2<AccountInteractor> dataManagerProvider,
      javax.a.a_2<WeatherRepository2> repositoryProvider) {
    return new AlertsViewModelMembersInjector(dataManagerProvider, repositoryProvider);
  }

  @Override
  public void a(AlertsListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself goes to ActivityComponent; the repository is resolved here, once per
    // injection.
    ActivityComponent.injectAccountInteractor(instance, dataManagerProvider);
    instance.interactor = repositoryProvider.a();
  }
}
