/*
 * Dagger members injector that fills a ChartPresenter from three providers: the account interactor
 * is handed to PresenterInjector, and the settings and weather interactors are written straight
 * into the presenter's package-private fields. Providers are stored once at construction and
 * queried again on every injectMembers call.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

public final class ChartPresenter_MembersInjector implements dagger.MembersInjector<ChartPresenter> {
  private final javax.inject.Provider<AccountInteractor> domainProvider;
  private final javax.inject.Provider<SettingsInteractor> filterUseCaseProvider;
  private final javax.inject.Provider<WeatherInteractor> weatherUseCaseProvider;

  public ChartPresenter_MembersInjector(
      javax.inject.Provider<AccountInteractor> domainProvider,
      javax.inject.Provider<SettingsInteractor> filterUseCaseProvider,
      javax.inject.Provider<WeatherInteractor> weatherUseCaseProvider) {  
    // These asserts check nothing unless assertions are enabled; a null settings or weather
    // provider then fails with NullPointerException on the first injection.
    assert domainProvider != null;
    this.domainProvider = domainProvider;  
    assert filterUseCaseProvider != null;
    this.filterUseCaseProvider = filterUseCaseProvider;  
    assert weatherUseCaseProvider != null;
    this.weatherUseCaseProvider = weatherUseCaseProvider;
  }

  public static dagger.MembersInjector<ChartPresenter> create(
      javax.inject.Provider<AccountInteractor> domainProvider,
      javax.inject.Provider<SettingsInteractor> filterUseCaseProvider,
      javax.inject.Provider<WeatherInteractor> weatherUseCaseProvider) {
    return new ChartPresenter_MembersInjector(domainProvider, filterUseCaseProvider, weatherUseCaseProvider);
  }

  @Override
  public void injectMembers(ChartPresenter instance) {
    // A null presenter stops here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The account interactor goes through PresenterInjector, while the two use cases
    // ChartPresenter reads are assigned directly.
    PresenterInjector.injectAccountInteractor(instance, domainProvider);
 // These fields are assigned after the account call, so if that call throws, the presenter is left
 // without its use cases.
 instance.filterUseCase = filterUseCaseProvider.get();
 instance.weatherUseCase = weatherUseCaseProvider.get();
  }
}
