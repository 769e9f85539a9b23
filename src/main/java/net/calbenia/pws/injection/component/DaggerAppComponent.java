/*
 * Builds the application object graph by wiring Dagger providers by hand. The builder collects the
 * modules, the private constructor runs initialize once, and initialize chains factory-created
 * providers so that each one holds the providers of its own dependencies. The network chain
 * (OkHttp builder and clients, Gson, login API, authenticator, remote API) feeds the domain
 * providers built from the domain, forecast and settings modules. Most of these are wrapped in
 * DoubleCheck, so one instance serves the whole component. newScreenComponent creates an inner
 * per-screen component that reuses these app-wide providers and adds presenter, adapter and
 * members-injector providers, whose inject methods fill a screen's fields.
 */
package net.calbenia.pws.injection.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.entity.response.ErrorResponse;
import net.calbenia.pws.data.network.AuthRepository;
import net.calbenia.pws.data.network.ForecastUpdateService;
import net.calbenia.pws.data.network.ForecastUpdateServiceMembersInjector;
import net.calbenia.pws.data.network.LoginApi;
import net.calbenia.pws.data.network.WeatherApi;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.di.ActivityModule;
import net.calbenia.pws.di.ServiceContextProvider;
import net.calbenia.pws.di.ApplicationModule;
import net.calbenia.pws.di.ApplicationContextProvider;
import net.calbenia.pws.di.DomainModule;
import net.calbenia.pws.di.ForecastSourceProvider;
import net.calbenia.pws.di.StationRepositoryProvider;
import net.calbenia.pws.di.ForecastSummaryProvider;
import net.calbenia.pws.di.StorageRepositoryProvider;
import net.calbenia.pws.di.PreferencesRepositoryProvider;
import net.calbenia.pws.di.SessionRepositoryProvider;
import net.calbenia.pws.di.DomainBindingModule;
import net.calbenia.pws.di.SummaryRepositoryProvider;
import net.calbenia.pws.di.ForecastRepositoryProvider;
import net.calbenia.pws.di.NetworkModule;
import net.calbenia.pws.di.ProvideApiServiceFactory;
import net.calbenia.pws.di.ProvideDeviceInfoFactory;
import net.calbenia.pws.di.ProvideAuthenticatedOkHttpClientFactory;
import net.calbenia.pws.di.ProvideAuthenticatorFactory;
import net.calbenia.pws.di.ProvideGsonFactory;
import net.calbenia.pws.di.ProvideOkHttpBuilderFactory;
import net.calbenia.pws.di.ProvideOkHttpClientFactory;
import net.calbenia.pws.di.ProvidePreferenceStoreFactory;
import net.calbenia.pws.di.ProvideRemoteApiFactory;
import net.calbenia.pws.di.ProvideRemoteDataSourceFactory;
import net.calbenia.pws.di.ProvideRequestHelperFactory;
import net.calbenia.pws.di.ProvideResponseConverterFactory;
import net.calbenia.pws.di.SettingsModule;
import net.calbenia.pws.di.ProvideInteractorFactory;
import net.calbenia.pws.di.ProvideRepositoryFactory;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.ForecastRefresher;
import net.calbenia.pws.domain.StationDataSource;
import net.calbenia.pws.domain.LocationRepository;
import net.calbenia.pws.domain.SessionLogoutAction;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.SettingsRepository;
import net.calbenia.pws.domain.UserStore;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.WeatherRepository;
import net.calbenia.pws.domain.entity.AppSettings;
import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.MainActivityComponent;
import net.calbenia.pws.presentation.MainActivityComponentFactory;
import net.calbenia.pws.presentation.MainActivityMembersInjector;
import net.calbenia.pws.presentation.alerts.AlertsAdapter;
import net.calbenia.pws.presentation.alerts.AlertsAdapterProvider;
import net.calbenia.pws.presentation.alerts.AlertsFragment;
import net.calbenia.pws.presentation.alerts.AlertsFragmentMembersInjector;
import net.calbenia.pws.presentation.alerts.AlertsListFragment;
import net.calbenia.pws.presentation.alerts.AlertsListFragmentMembersInjector;
import net.calbenia.pws.presentation.alerts.AlertsListPresenter;
import net.calbenia.pws.presentation.alerts.AlertsViewModelProvider;
import net.calbenia.pws.presentation.alerts.AlertsViewModelMembersInjector;
import net.calbenia.pws.presentation.alerts.AlertsActivity;
import net.calbenia.pws.presentation.alerts.AlertsActivityProvider;
import net.calbenia.pws.presentation.alerts.AlertsPresenterMembersInjector;
import net.calbenia.pws.presentation.alerts.TriggeredAlertsFragment;
import net.calbenia.pws.presentation.alerts.TriggeredAlertsFragmentMembersInjector;
import net.calbenia.pws.presentation.alerts.TriggeredAlertsPresenter;
import net.calbenia.pws.presentation.alerts.TriggeredAlertsPresenterProvider;
import net.calbenia.pws.presentation.alerts.TriggeredAlertsPresenterMembersInjector;
import net.calbenia.pws.presentation.alerts.create.AlertFieldAdapter;
import net.calbenia.pws.presentation.alerts.create.AlertFieldAdapterProvider;
import net.calbenia.pws.presentation.alerts.create.ChooseConditionFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseConditionFragmentInjector;
import net.calbenia.pws.presentation.alerts.create.EditAlertPresenter;
import net.calbenia.pws.presentation.alerts.create.ChooseConditionPresenter_Factory;
import net.calbenia.pws.presentation.alerts.create.ChooseConditionPresenterInjector;
import net.calbenia.pws.presentation.alerts.create.ChooseForecastOngoingRangeFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseForecastOngoingRangeFragmentInjector;
import net.calbenia.pws.presentation.alerts.create.ChooseParameterFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseParameterFragment_MembersInjector;
import net.calbenia.pws.presentation.alerts.create.ChooseParameterPresenter;
import net.calbenia.pws.presentation.alerts.create.ChooseParameterPresenter_Factory;
import net.calbenia.pws.presentation.alerts.create.ChooseParameterPresenter_MembersInjector;
import net.calbenia.pws.presentation.alerts.create.CompareOperatorAdapter;
import net.calbenia.pws.presentation.alerts.create.CompareOperatorAdapter_Factory;
import net.calbenia.pws.presentation.alerts.create.CreateAlertFragment;
import net.calbenia.pws.presentation.alerts.create.CreateAlertFragment_MembersInjector;
import net.calbenia.pws.presentation.alerts.create.ChooseConditionPresenter;
import net.calbenia.pws.presentation.alerts.create.EditAlertPresenterProvider;
import net.calbenia.pws.presentation.alerts.create.EditAlertPresenterMembersInjector;
import net.calbenia.pws.presentation.alerts.create.IntSelectionPresenter;
import net.calbenia.pws.presentation.alerts.create.IntSelectionPresenterProvider;
import net.calbenia.pws.presentation.alerts.create.IntSelectionPresenter_MembersInjector;
import net.calbenia.pws.presentation.alerts.create.IntegerAdapter;
import net.calbenia.pws.presentation.alerts.create.IntegerAdapterProvider;
import net.calbenia.pws.presentation.authorization.LoginActivity;
import net.calbenia.pws.presentation.authorization.LoginActivity_MembersInjector;
import net.calbenia.pws.presentation.authorization.LoginPresenter;
import net.calbenia.pws.presentation.authorization.LoginPresenter_Factory;
import net.calbenia.pws.presentation.authorization.AuthorizationMembersInjector;
import net.calbenia.pws.presentation.chart.ChartActivity;
import net.calbenia.pws.presentation.chart.ChartActivity_MembersInjector;
import net.calbenia.pws.presentation.chart.ChartFilterActivity;
import net.calbenia.pws.presentation.chart.ChartFilterActivity_MembersInjector;
import net.calbenia.pws.presentation.common.ActivityComponent;
import net.calbenia.pws.presentation.chart.ChartFilterProvider;
import net.calbenia.pws.presentation.chart.ChartPresenter;
import net.calbenia.pws.presentation.chart.ChartPresenterProvider;
import net.calbenia.pws.presentation.chart.ChartPresenter_MembersInjector;
import net.calbenia.pws.presentation.map.MapActivity;
import net.calbenia.pws.presentation.map.MapActivityMembersInjector;
import net.calbenia.pws.presentation.map.MapPresenter;
import net.calbenia.pws.presentation.map.MapPresenterProvider;
import net.calbenia.pws.presentation.map.PresenterMembersInjector;
import net.calbenia.pws.presentation.settings.SettingsFragment;
import net.calbenia.pws.presentation.settings.SettingsFragment_MembersInjector;
import net.calbenia.pws.presentation.settings.SettingsPresenter;
import net.calbenia.pws.presentation.settings.SettingsPresenter_Factory;
import net.calbenia.pws.presentation.settings.SettingsPresenter_MembersInjector;
import net.calbenia.pws.presentation.soil.SoilAdapter;
import net.calbenia.pws.presentation.soil.SoilAdapter_Factory;
import net.calbenia.pws.presentation.soil.SoilFragment;
import net.calbenia.pws.presentation.soil.SoilFragmentMembersInjector;
import net.calbenia.pws.presentation.soil.SoilPresenter;
import net.calbenia.pws.presentation.soil.SoilPresenterProvider;
import net.calbenia.pws.presentation.soil.SoilPresenter_MembersInjector;
import net.calbenia.pws.presentation.splash.SplashActivity;
import net.calbenia.pws.presentation.splash.SplashActivityMembersInjector;
import net.calbenia.pws.presentation.splash.SplashPresenterProvider;
import net.calbenia.pws.presentation.splash.SplashPresenterMembersInjector;
import net.calbenia.pws.presentation.station.ChoseStationActivity;
import net.calbenia.pws.presentation.station.ChoseStationActivityMembersInjector;
import net.calbenia.pws.presentation.station.ChoseStationPresenter;
import net.calbenia.pws.presentation.station.ChoseStationPresenterProvider;
import net.calbenia.pws.presentation.station.ChoseStationPresenterMembersInjector;
import net.calbenia.pws.presentation.station.StationListAdapter;
import net.calbenia.pws.presentation.station.StationListAdapterProvider;
import net.calbenia.pws.presentation.weather.HourlyForecastAdapter;
import net.calbenia.pws.presentation.weather.HourlyForecastAdapterFactory;
import net.calbenia.pws.presentation.weather.WeatherFragment;
import net.calbenia.pws.presentation.weather.WeatherFragmentMembersInjector;
import net.calbenia.pws.presentation.weather.WeatherPresenter;
import net.calbenia.pws.presentation.weather.WeatherPresenterProvider;
import net.calbenia.pws.presentation.weather.WeatherPresenterMembersInjector;
import net.calbenia.pws.presentation.weather.summary.StationSummaryFragment;
import net.calbenia.pws.presentation.weather.summary.StationSummaryFragment_MembersInjector;
import net.calbenia.pws.presentation.weather.summary.WeatherSummaryPresenter;
import net.calbenia.pws.presentation.weather.summary.WeatherSummaryPresenterProvider;
import net.calbenia.pws.presentation.weather.summary.WeatherSummaryPresenterInjector;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Instances exist only through builder().build(), because the constructor is private. Every
 * provider field is assigned once, in initialize, and keeps that value for the component's
 * lifetime.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so each get() goes back to its factory. Both the
   * plain client and the authenticated client take it as input, each through its own get() call.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  /**
   * The plain client is passed only to provideApiServiceProvider. The authenticated client that
   * the weather API uses is built separately further down.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Not cached. It is passed to the login API, the error converter, the preference store and the
   * remote API factories.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * The cached LoginApi is shared by three consumers: the request helper, the authenticator and
   * the authenticated client factory.
   */
  private Provider<LoginApi> provideApiServiceProvider;

  /**
   * Turns error response bodies into ErrorResponse objects. It is passed to the request helper and
   * to the remote data source.
   */
  private Provider<Converter<ResponseBody, ErrorResponse>> provideResponseConverterProvider;

  /**
   * Application context taken from ApplicationModule. Only AppSettings and the preference store
   * read it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Built by a NetworkModule factory, not an ApplicationModule one, from the context. The request
   * helper, the authenticator and the authenticated client all receive this same cached provider.
   */
  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<AuthRepository> provideRequestHelperProvider;

  /**
   * Holds a StationDataSource made by ForecastSourceProvider from the request helper. Its only
   * consumer is provideForecastSummaryProvider.
   */
  private Provider<StationDataSource> provideAccountInteractorProvider;

  /**
   * The one cached SharedPrefsStore of the component. It backs the user store, the location and
   * preferences repositories, the weather repository and the settings repository.
   */
  private Provider<SharedPrefsStore> providePreferenceStoreProvider;

  /**
   * The UserStore is read by the authenticator, the authenticated client and the forecast summary
   * provider. Because it is cached, all three see the same instance.
   */
  private Provider<UserStore> provideUserStoreProvider;

  /**
   * Not cached. It is made from the login API, the user store and the app settings, and only the
   * authenticated client factory uses it.
   */
  private Provider<Authenticator> provideAuthenticatorProvider;

  /**
   * Not cached, but its only consumer here is the cached remote API provider.
   */
  private Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

  private Provider<WeatherApi> provideRemoteApiProvider;

  /**
   * Cached wrapper around the remote API and the error converter. Both the
   * StationRepositoryProvider output and the weather repository are built on it.
   */
  private Provider<WeatherApiRepository> provideRemoteDataSourceProvider;

  /**
   * Holds a SessionLogoutAction made by StationRepositoryProvider from the remote data source.
   */
  private Provider<SessionLogoutAction> provideForecastRefresherProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  /**
   * Holds a ForecastRefresher made by PreferencesRepositoryProvider from the preference store.
   */
  private Provider<ForecastRefresher> providePreferencesRepositoryProvider;

  /**
   * Holds the AccountInteractor. Every presenter members injector in ScreenComponentImpl takes
   * this provider, so all screens share one instance per component.
   */
  private Provider<AccountInteractor> provideForecastSummaryProvider;

  private Provider<WeatherRepository> provideWeatherRepositoryProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  /**
   * Feeds the weather interactor, and through the screen component the map, settings and chart
   * presenters.
   */
  private Provider<SettingsInteractor> provideSettingsInteractorProvider;

  /**
   * Combines the weather repository with the settings interactor. Nearly every presenter injector
   * below receives it, as does the ForecastUpdateService injector.
   */
  private Provider<WeatherInteractor> provideWeatherInteractorProvider;

  /**
   * The assert is checked only when assertions are enabled. The real work is initialize, which
   * runs exactly once per component, so every provider field is set before newScreenComponent can
   * read it.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * AndroidApp.getAppComponent calls this, then keeps the built component in a field, so the graph
   * is built only when that field is still null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider objects passed to it at that
   * moment, so a field must be assigned before any later line passes it. For example, moving the
   * provideUserStoreProvider assignment below provideAuthenticatorProvider would hand null to the
   * authenticator factory.
   */
  private void initialize(final Builder builder) {

    this.provideOkHttpBuilderProvider =
        ProvideOkHttpBuilderFactory.create(builder.networkModule);

    this.provideOkHttpClientProvider =
        ProvideOkHttpClientFactory.create(
            builder.networkModule, provideOkHttpBuilderProvider);

    this.provideGsonProvider = ProvideGsonFactory.create(builder.networkModule);

    // DoubleCheck turns the factory into a lazy singleton: the first get() creates the LoginApi
    // under a lock, and every later get() returns that same object.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ProvideApiServiceFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));

    this.provideResponseConverterProvider =
        ProvideResponseConverterFactory.create(builder.networkModule, provideGsonProvider);

    // ApplicationModule wraps the Application that AndroidApp passes in, so this context is
    // application-wide, not tied to a screen.
    this.provideContextProvider =
        ApplicationContextProvider.create(builder.applicationModule);

    this.provideAppSettingsProvider =
        DoubleCheck.provider(
            ProvideDeviceInfoFactory.create(builder.networkModule, provideContextProvider));

    // This request helper (an AuthRepository) needs the login API, the error converter and the app
    // settings. All three are assigned above, which is why it comes after them.
    this.provideRequestHelperProvider =
        DoubleCheck.provider(
            ProvideRequestHelperFactory.create(
                builder.networkModule,
                provideApiServiceProvider,
                provideResponseConverterProvider,
                provideAppSettingsProvider));

    // builder.domainModule is the DomainBindingModule instance. build() creates a default one when
    // none was set.
    this.provideAccountInteractorProvider =
        DoubleCheck.provider(
            ForecastSourceProvider.create(
                builder.domainModule, provideRequestHelperProvider));

    // Caching makes all five repositories that read preferences share a single store.
    this.providePreferenceStoreProvider =
        DoubleCheck.provider(
            ProvidePreferenceStoreFactory.create(
                builder.networkModule, provideContextProvider, provideGsonProvider));

    this.provideUserStoreProvider =
        DoubleCheck.provider(
            SessionRepositoryProvider.create(
                builder.domainModule, providePreferenceStoreProvider));

    this.provideAuthenticatorProvider =
        ProvideAuthenticatorFactory.create(
            builder.networkModule,
            provideApiServiceProvider,
            provideUserStoreProvider,
            provideAppSettingsProvider);

    // This reuses the uncached builder provider from the plain client. Each client therefore
    // obtains its builder through a separate get() call, and this one adds the authenticator, the
    // user store, the login API and the app settings.
    this.provideAuthenticatedOkHttpClientProvider =
        ProvideAuthenticatedOkHttpClientFactory.create(
            builder.networkModule,
            provideOkHttpBuilderProvider,
            provideAuthenticatorProvider,
            provideUserStoreProvider,
            provideApiServiceProvider,
            provideAppSettingsProvider);

    // Wrapping in DoubleCheck means the authenticated client factory is asked for a client only
    // when the first WeatherApi is created.
    this.provideRemoteApiProvider =
        DoubleCheck.provider(
            ProvideRemoteApiFactory.create(
                builder.networkModule, provideAuthenticatedOkHttpClientProvider, provideGsonProvider));

    this.provideRemoteDataSourceProvider =
        DoubleCheck.provider(
            ProvideRemoteDataSourceFactory.create(
                builder.networkModule, provideRemoteApiProvider, provideResponseConverterProvider));

    // The result is a SessionLogoutAction, despite the field name. It needs the remote data
    // source, which is assigned just above.
    this.provideForecastRefresherProvider =
        DoubleCheck.provider(
            StationRepositoryProvider.create(
                builder.domainModule, provideRemoteDataSourceProvider));

    this.provideLocationRepositoryProvider =
        DoubleCheck.provider(
            StorageRepositoryProvider.create(
                builder.domainModule, providePreferenceStoreProvider));

    this.providePreferencesRepositoryProvider =
        DoubleCheck.provider(
            PreferencesRepositoryProvider.create(
                builder.domainModule, providePreferenceStoreProvider));

    // This provider depends on five others: the station data source, the logout action, the user
    // store, the location repository and the forecast refresher. All five must be assigned above
    // this line.
    this.provideForecastSummaryProvider =
        DoubleCheck.provider(
            ForecastSummaryProvider.create(
                builder.domainModule,
                provideAccountInteractorProvider,
                provideForecastRefresherProvider,
                provideUserStoreProvider,
                provideLocationRepositoryProvider,
                providePreferencesRepositoryProvider));

    // builder.forecastModule is the DomainModule instance. Both the weather repository and the
    // weather interactor come from it.
    this.provideWeatherRepositoryProvider =
        DoubleCheck.provider(
            ForecastRepositoryProvider.create(
                builder.forecastModule, provideRemoteDataSourceProvider, providePreferenceStoreProvider));

    this.provideSettingsRepositoryProvider =
        DoubleCheck.provider(
            ProvideRepositoryFactory.create(
                builder.settingsModule, providePreferenceStoreProvider));

    // The interactor is built from the settings repository assigned just above. The weather
    // interactor at the end takes it in turn, so these three assignments must stay in this order.
    this.provideSettingsInteractorProvider =
        DoubleCheck.provider(
            ProvideInteractorFactory.create(
                builder.settingsModule, provideSettingsRepositoryProvider));

    this.provideWeatherInteractorProvider =
        DoubleCheck.provider(
            SummaryRepositoryProvider.create(
                builder.forecastModule, provideWeatherRepositoryProvider, provideSettingsInteractorProvider));
  }

  /**
   * Each call builds a fresh ScreenComponentImpl with its own screen-level providers, while the
   * app-level providers above are shared. A null module makes checkNotNull throw
   * NullPointerException.
   */
  @Override
  public UiInjector newScreenComponent(ActivityModule screenModule) {
    return new ScreenComponentImpl(screenModule);
  }

  /**
   * This is an inner, non-static class. It reads the outer component's provider fields through
   * DaggerAppComponent.this, which is how screen-level objects reach the app-wide singletons. None
   * of its own providers are wrapped in DoubleCheck, so this component caches none of them.
   */
  private final class ScreenComponentImpl implements UiInjector {
    /**
     * The only source of the screen context that the adapter providers receive.
     */
    private final ActivityModule screenModule;

    /**
     * Most screens follow the same three-step chain. A members injector fills a presenter's
     * fields, a provider creates the presenter and applies that injector, and a view injector
     * takes the presenter provider.
     */
    private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

    private Provider<LoginPresenter> loginPresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    /**
     * Declared with raw types, unlike the other members injectors and providers.
     */
    private MembersInjector splashPresenterMembersInjector;

    private Provider splashPresenterProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<WeatherPresenter> weatherPresenterMembersInjector;

    private Provider<WeatherPresenter> weatherPresenterProvider;

    /**
     * Built from screenModule and shared by the seven adapter providers: hourly forecast, soil,
     * station list, alerts, compare operator, alert field and integer.
     */
    private Provider<Context> activityContextProvider;

    private Provider<HourlyForecastAdapter> hourlyForecastAdapterProvider;

    private MembersInjector<WeatherFragment> weatherFragmentMembersInjector;

    private MembersInjector<SoilPresenter> soilPresenterMembersInjector;

    private Provider<SoilPresenter> soilPresenterProvider;

    private Provider<SoilAdapter> soilAdapterProvider;

    private MembersInjector<SoilFragment> soilFragmentMembersInjector;

    /**
     * Built from a no-op injector and no other dependency. MainActivity is the only view injected
     * from it.
     */
    private Provider<MainActivityComponent> mainActivityComponentProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<ChoseStationPresenter> choseStationPresenterMembersInjector;

    private Provider<ChoseStationPresenter> choseStationPresenterProvider;

    private Provider<StationListAdapter> stationListAdapterProvider;

    private MembersInjector<ChoseStationActivity> choseStationActivityMembersInjector;

    private MembersInjector<MapPresenter> mapPresenterMembersInjector;

    private Provider<MapPresenter> mapPresenterProvider;

    private MembersInjector<MapActivity> mapActivityMembersInjector;

    private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

    /**
     * Holds the injector for AlertsActivity, made by AlertsPresenterMembersInjector.
     * AlertsFragment receives the objects created through it.
     */
    private MembersInjector<AlertsActivity> alertsPresenterMembersInjector;

    private Provider<AlertsActivity> alertsPresenterProvider;

    private MembersInjector<AlertsFragment> alertsFragmentMembersInjector;

    private MembersInjector<AlertsListPresenter> alertsListPresenterMembersInjector;

    private Provider<AlertsListPresenter> alertsListPresenterProvider;

    private Provider<AlertsAdapter> alertsAdapterProvider;

    private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;

    private MembersInjector<EditAlertPresenter> editAlertPresenterMembersInjector;

    private Provider<EditAlertPresenter> editAlertPresenterProvider;

    private MembersInjector<CreateAlertFragment> createAlertFragmentMembersInjector;

    private MembersInjector<ChooseConditionPresenter> chooseConditionPresenterMembersInjector;

    private Provider<ChooseConditionPresenter> chooseConditionPresenterProvider;

    private Provider<CompareOperatorAdapter> compareOperatorAdapterProvider;

    private MembersInjector<ChooseConditionFragment> chooseConditionFragmentMembersInjector;

    private MembersInjector<ChooseParameterPresenter> chooseParameterPresenterMembersInjector;

    private Provider<ChooseParameterPresenter> chooseParameterPresenterProvider;

    private Provider<AlertFieldAdapter> alertFieldAdapterProvider;

    private MembersInjector<ChooseParameterFragment> chooseParameterFragmentMembersInjector;

    private MembersInjector<IntSelectionPresenter> intSelectionPresenterMembersInjector;

    private Provider<IntSelectionPresenter> intSelectionPresenterProvider;

    private Provider<IntegerAdapter> integerAdapterProvider;

    private MembersInjector<ChooseForecastOngoingRangeFragment> chooseForecastOngoingRangeFragmentMembersInjector;

    private MembersInjector<WeatherSummaryPresenter> weatherSummaryPresenterMembersInjector;

    private Provider<WeatherSummaryPresenter> weatherSummaryPresenterProvider;

    private MembersInjector<StationSummaryFragment> stationSummaryFragmentMembersInjector;

    private MembersInjector<ChartPresenter> chartPresenterMembersInjector;

    private Provider<ChartPresenter> chartPresenterProvider;

    private MembersInjector<ChartActivity> chartActivityMembersInjector;

    /**
     * Typed as ActivityComponent despite the name. ChartFilterActivity receives objects from it.
     */
    private Provider<ActivityComponent> chartFilterAdapterProvider;

    private MembersInjector<ChartFilterActivity> chartFilterActivityMembersInjector;

    private MembersInjector<TriggeredAlertsPresenter> triggeredAlertsPresenterMembersInjector;

    private Provider<TriggeredAlertsPresenter> triggeredAlertsPresenterProvider;

    private MembersInjector<TriggeredAlertsFragment> triggeredAlertsFragmentMembersInjector;

    /**
     * Takes only the weather interactor provider.
     */
    private MembersInjector<ForecastUpdateService> forecastUpdateServiceMembersInjector;

    /**
     * checkNotNull runs before initialize because activityContextProvider is built from
     * screenModule. A null module stops construction with NullPointerException before any provider
     * exists.
     */
    private ScreenComponentImpl(ActivityModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      initialize();
    }

    /**
     * The same ordering rule as the outer initialize applies. Each presenter provider must follow
     * its members injector, and each view injector must follow the presenter and adapter providers
     * it takes. Otherwise a null provider is captured.
     */
    private void initialize() {
      // The login presenter receives only the AccountInteractor.
      this.loginPresenterMembersInjector =
          AuthorizationMembersInjector.create(DaggerAppComponent.this.provideForecastSummaryProvider);

      // The factory takes the members injector, so every LoginPresenter it produces has its fields
      // filled before LoginActivity receives it.
      this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(loginPresenterProvider);

      this.splashPresenterMembersInjector =
          SplashPresenterMembersInjector.create(DaggerAppComponent.this.provideForecastSummaryProvider);

      this.splashPresenterProvider = SplashPresenterProvider.create(splashPresenterMembersInjector);

      this.splashActivityMembersInjector =
          SplashActivityMembersInjector.create(splashPresenterProvider);

      // The weather presenter takes two app-level providers, the AccountInteractor and the
      // WeatherInteractor, in that order.
      this.weatherPresenterMembersInjector =
          WeatherPresenterMembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider);

      this.weatherPresenterProvider = WeatherPresenterProvider.create(weatherPresenterMembersInjector);

      this.activityContextProvider = ServiceContextProvider.create(screenModule);

      // MembersInjectors.noOp() injects no fields into the adapter, so its only injected input is
      // the screen context.
      this.hourlyForecastAdapterProvider =
          HourlyForecastAdapterFactory.create(MembersInjectors.noOp(), activityContextProvider);

      this.weatherFragmentMembersInjector =
          WeatherFragmentMembersInjector.create(weatherPresenterProvider, hourlyForecastAdapterProvider);

      // The soil presenter is wired with the same two providers, in the same order, as the weather
      // presenter.
      this.soilPresenterMembersInjector =
          SoilPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider);

      this.soilPresenterProvider = SoilPresenterProvider.create(soilPresenterMembersInjector);

      this.soilAdapterProvider =
          SoilAdapter_Factory.create(MembersInjectors.noOp(), activityContextProvider);

      this.soilFragmentMembersInjector =
          SoilFragmentMembersInjector.create(soilPresenterProvider, soilAdapterProvider);

      this.mainActivityComponentProvider =
          MainActivityComponentFactory.create(MembersInjectors.noOp());

      this.mainActivityMembersInjector =
          MainActivityMembersInjector.create(mainActivityComponentProvider);

      // The station chooser's presenter follows the same pattern. Its activity also takes a
      // context-bound station list adapter.
      this.choseStationPresenterMembersInjector =
          ChoseStationPresenterMembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider);

      this.choseStationPresenterProvider =
          ChoseStationPresenterProvider.create(choseStationPresenterMembersInjector);

      this.stationListAdapterProvider =
          StationListAdapterProvider.create(MembersInjectors.noOp(), activityContextProvider);

      this.choseStationActivityMembersInjector =
          ChoseStationActivityMembersInjector.create(
              choseStationPresenterProvider, stationListAdapterProvider);

      // The map presenter is the only one here that takes AccountInteractor, WeatherInteractor and
      // SettingsInteractor in that order. Argument order follows each factory's own signature.
      this.mapPresenterMembersInjector =
          PresenterMembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider,
              DaggerAppComponent.this.provideSettingsInteractorProvider);

      this.mapPresenterProvider = MapPresenterProvider.create(mapPresenterMembersInjector);

      this.mapActivityMembersInjector = MapActivityMembersInjector.create(mapPresenterProvider);

      // The settings presenter takes the AccountInteractor and the SettingsInteractor, but not the
      // WeatherInteractor.
      this.settingsPresenterMembersInjector =
          SettingsPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideSettingsInteractorProvider);

      this.settingsPresenterProvider = SettingsPresenter_Factory.create(settingsPresenterMembersInjector);

      this.settingsFragmentMembersInjector =
          SettingsFragment_MembersInjector.create(settingsPresenterProvider);

      // The alerts entry needs only the AccountInteractor. Its provider yields AlertsActivity
      // objects for AlertsFragment.
      this.alertsPresenterMembersInjector =
          AlertsPresenterMembersInjector.create(DaggerAppComponent.this.provideForecastSummaryProvider);

      this.alertsPresenterProvider = AlertsActivityProvider.create(alertsPresenterMembersInjector);

      this.alertsFragmentMembersInjector =
          AlertsFragmentMembersInjector.create(alertsPresenterProvider);

      // The alerts list is fed by AlertsViewModelMembersInjector and AlertsViewModelProvider,
      // which supply the AlertsListPresenter.
      this.alertsListPresenterMembersInjector =
          AlertsViewModelMembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider);

      this.alertsListPresenterProvider =
          AlertsViewModelProvider.create(alertsListPresenterMembersInjector);

      this.alertsAdapterProvider =
          AlertsAdapterProvider.create(MembersInjectors.noOp(), activityContextProvider);

      this.alertsListFragmentMembersInjector =
          AlertsListFragmentMembersInjector.create(alertsListPresenterProvider, alertsAdapterProvider);

      // Alert creation starts here. CreateAlertFragment later receives presenters from this chain.
      this.editAlertPresenterMembersInjector =
          EditAlertPresenterMembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider);

      this.editAlertPresenterProvider =
          EditAlertPresenterProvider.create(editAlertPresenterMembersInjector);

      this.createAlertFragmentMembersInjector =
          CreateAlertFragment_MembersInjector.create(editAlertPresenterProvider);

      // The condition chooser's presenter takes only the AccountInteractor. Its fragment pairs it
      // with the compare operator adapter.
      this.chooseConditionPresenterMembersInjector =
          ChooseConditionPresenterInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider);

      this.chooseConditionPresenterProvider =
          ChooseConditionPresenter_Factory.create(chooseConditionPresenterMembersInjector);

      this.compareOperatorAdapterProvider =
          CompareOperatorAdapter_Factory.create(MembersInjectors.noOp(), activityContextProvider);

      this.chooseConditionFragmentMembersInjector =
          ChooseConditionFragmentInjector.create(
              chooseConditionPresenterProvider, compareOperatorAdapterProvider);

      // The parameter chooser mirrors the condition chooser but uses the alert field adapter.
      this.chooseParameterPresenterMembersInjector =
          ChooseParameterPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider);

      this.chooseParameterPresenterProvider =
          ChooseParameterPresenter_Factory.create(chooseParameterPresenterMembersInjector);

      this.alertFieldAdapterProvider =
          AlertFieldAdapterProvider.create(MembersInjectors.noOp(), activityContextProvider);

      this.chooseParameterFragmentMembersInjector =
          ChooseParameterFragment_MembersInjector.create(
              chooseParameterPresenterProvider, alertFieldAdapterProvider);

      // The integer selection presenter feeds ChooseForecastOngoingRangeFragment together with the
      // integer adapter.
      this.intSelectionPresenterMembersInjector =
          IntSelectionPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider);

      this.intSelectionPresenterProvider =
          IntSelectionPresenterProvider.create(intSelectionPresenterMembersInjector);

      this.integerAdapterProvider =
          IntegerAdapterProvider.create(MembersInjectors.noOp(), activityContextProvider);

      this.chooseForecastOngoingRangeFragmentMembersInjector =
          ChooseForecastOngoingRangeFragmentInjector.create(
              intSelectionPresenterProvider, integerAdapterProvider);

      // The summary presenter's injector takes the same two providers as the weather presenter.
      // StationSummaryFragment is its only consumer.
      this.weatherSummaryPresenterMembersInjector =
          WeatherSummaryPresenterInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider);

      this.weatherSummaryPresenterProvider =
          WeatherSummaryPresenterProvider.create(weatherSummaryPresenterMembersInjector);

      this.stationSummaryFragmentMembersInjector =
          StationSummaryFragment_MembersInjector.create(weatherSummaryPresenterProvider);

      // The chart presenter takes SettingsInteractor before WeatherInteractor, the reverse of the
      // map injector. Swapping these arguments must follow this factory's signature.
      this.chartPresenterMembersInjector =
          ChartPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideSettingsInteractorProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider);

      this.chartPresenterProvider = ChartPresenterProvider.create(chartPresenterMembersInjector);

      this.chartActivityMembersInjector =
          ChartActivity_MembersInjector.create(chartPresenterProvider);

      // Unlike the adapters, this one takes no context.
      this.chartFilterAdapterProvider = ChartFilterProvider.create(MembersInjectors.noOp());

      this.chartFilterActivityMembersInjector =
          ChartFilterActivity_MembersInjector.create(chartFilterAdapterProvider);

      // The triggered alerts presenter uses the common two-provider pattern, and its fragment
      // takes only the presenter.
      this.triggeredAlertsPresenterMembersInjector =
          TriggeredAlertsPresenterMembersInjector.create(
              DaggerAppComponent.this.provideForecastSummaryProvider,
              DaggerAppComponent.this.provideWeatherInteractorProvider);

      this.triggeredAlertsPresenterProvider =
          TriggeredAlertsPresenterProvider.create(triggeredAlertsPresenterMembersInjector);

      this.triggeredAlertsFragmentMembersInjector =
          TriggeredAlertsFragmentMembersInjector.create(triggeredAlertsPresenterProvider);

      // This is the only injector here built without the AccountInteractor. It receives just the
      // outer WeatherInteractor provider.
      this.forecastUpdateServiceMembersInjector =
          ForecastUpdateServiceMembersInjector.create(
              DaggerAppComponent.this.provideWeatherInteractorProvider);
    }

    /**
     * Each inject method hands the target to the matching members injector built in initialize.
     * Since the constructor always runs initialize, every injector exists when inject is called.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      // MainActivity gets only what the no-op-based MainActivityComponent provider yields.
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(AlertsFragment alertsFragment) {
      // AlertsFragment is filled from alertsPresenterProvider, which yields AlertsActivity
      // objects.
      alertsFragmentMembersInjector.injectMembers(alertsFragment);
    }

    @Override
    public void inject(AlertsListFragment alertsListFragment) {
      alertsListFragmentMembersInjector.injectMembers(alertsListFragment);
    }

    @Override
    public void inject(TriggeredAlertsFragment triggeredAlertsFragment) {
      triggeredAlertsFragmentMembersInjector.injectMembers(triggeredAlertsFragment);
    }

    @Override
    public void inject(ChooseConditionFragment chooseConditionFragment) {
      chooseConditionFragmentMembersInjector.injectMembers(chooseConditionFragment);
    }

    @Override
    public void inject(ChooseForecastOngoingRangeFragment chooseForecastOngoingRangeFragment) {
      // This range fragment receives an IntSelectionPresenter and an IntegerAdapter bound to this
      // screen's context.
      chooseForecastOngoingRangeFragmentMembersInjector.injectMembers(chooseForecastOngoingRangeFragment);
    }

    @Override
    public void inject(ChooseParameterFragment chooseParameterFragment) {
      chooseParameterFragmentMembersInjector.injectMembers(chooseParameterFragment);
    }

    @Override
    public void inject(CreateAlertFragment createAlertFragment) {
      createAlertFragmentMembersInjector.injectMembers(createAlertFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(ChartActivity chartActivity) {
      chartActivityMembersInjector.injectMembers(chartActivity);
    }

    @Override
    public void inject(ChartFilterActivity chartFilterActivity) {
      // ChartFilterActivity gets its value from the context-free ActivityComponent provider.
      chartFilterActivityMembersInjector.injectMembers(chartFilterActivity);
    }

    @Override
    public void inject(MapActivity mapActivity) {
      // The map presenter reached through this injector is the one that sees all three
      // interactors.
      mapActivityMembersInjector.injectMembers(mapActivity);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      settingsFragmentMembersInjector.injectMembers(settingsFragment);
    }

    @Override
    public void inject(SoilFragment soilFragment) {
      soilFragmentMembersInjector.injectMembers(soilFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      // SplashActivity is reached through the raw-typed splash injector and provider.
      splashActivityMembersInjector.injectMembers(splashActivity);
    }

    @Override
    public void inject(ChoseStationActivity choseStationActivity) {
      choseStationActivityMembersInjector.injectMembers(choseStationActivity);
    }

    @Override
    public void inject(WeatherFragment weatherFragment) {
      // WeatherFragment receives a presenter together with an hourly forecast adapter that uses
      // this screen's context.
      weatherFragmentMembersInjector.injectMembers(weatherFragment);
    }

    @Override
    public void inject(StationSummaryFragment stationSummaryFragment) {
      stationSummaryFragmentMembersInjector.injectMembers(stationSummaryFragment);
    }
  }

  /**
   * Collects modules for build(). The network and application modules must be set, and the other
   * three fall back to default instances.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private ApplicationModule applicationModule;

    /**
     * DomainBindingModule is held as domainModule and feeds the station, session, storage,
     * preferences and forecast summary providers.
     */
    private DomainBindingModule domainModule;

    /**
     * DomainModule is held as forecastModule and feeds the weather repository and the weather
     * interactor.
     */
    private DomainModule forecastModule;

    private SettingsModule settingsModule;

    /**
     * Private, so builders are made only through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * The required modules are checked first. Calling builder().build() without baseUrlModule
     * throws IllegalStateException naming NetworkModule before the application module is even
     * checked.
     */
    public AppComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Missing optional modules are filled with new instances so that initialize never reads a
      // null module.
      if (domainModule == null) {
        this.domainModule = new DomainBindingModule();
      }
      if (forecastModule == null) {
        this.forecastModule = new DomainModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      // The constructor then runs initialize, so the returned component is fully wired.
      return new DaggerAppComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null with NullPointerException at the setter rather than deferring the failure to
      // build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Despite its name, this setter stores the NetworkModule. AndroidApp passes one built from the
     * base URL it reads from preferences.
     */
    public Builder baseUrlModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
