package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.presentation.common.base.ActivityComponent;

/**
 * Assigns the presenter's dependencies from providers and reads each provider again on every
 * injection.
 */
public final class ChartPresenter_MembersInjector implements b.a_2<ChartPresenter> {
  private final javax.a.a_2<AccountInteractor> domainProvider;
  private final javax.a.a_2<SettingsInteractor> filterUseCaseProvider;
  private final javax.a.a_2<WeatherRepository2> weatherUseCaseProvider;

  public ChartPresenter_MembersInjector(
      javax.a.a_2<AccountInteractor> domainProvider,
      javax.a.a_2<SettingsInteractor> filterUseCaseProvider,
      javax.a.a_2<WeatherRepository2> weatherUseCaseProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null filter or weather
    // provider fails only when injection runs.
    assert domainProvider != null;
    this.domainProvider = domainProvider;  
    assert filterUseCaseProvider != null;
    this.filterUseCaseProvider = filterUseCaseProvider;  
    assert weatherUseCaseProvider != null;
    this.weatherUseCaseProvider = weatherUseCaseProvider;
  }

  public static b.a_2<ChartPresenter> create(
      javax.a.a_2<AccountInteractor> domainProvider,
      javax.a.a_2<SettingsInteractor> filterUseCaseProvider,
      javax.a.a_2<WeatherRepository2> weatherUseCaseProvider) {
    return new ChartPresenter_MembersInjector(domainProvider, filterUseCaseProvider, weatherUseCaseProvider);
  }

  @Override
  public void a(ChartPresenter instance) {
    // A null instance fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The account interactor goes through ActivityComponent, while the two use cases
    // ChartPresenter reads are assigned directly.
    ActivityComponent.injectAccountInteractor(instance, domainProvider);
 instance.filterUseCase = filterUseCaseProvider.a();
 instance.weatherUseCase = weatherUseCaseProvider.a();
  }
}
