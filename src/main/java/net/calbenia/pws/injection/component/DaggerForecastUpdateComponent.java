/*
 * Builds the object graph a ForecastUpdateService needs and injects it. The Builder collects the
 * network and application modules and fills in the domain, binding and settings modules. The
 * private constructor then runs initialize(), which wires one provider per binding, from the HTTP
 * client, JSON parser and preference store up to the WeatherInteractor. The DoubleCheck wrappers
 * defer creating their objects until their first get(). A second component holds its own wrappers
 * and asks its modules again.
 */
package net.calbenia.pws.injection.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.entity.response.ErrorResponse;
import net.calbenia.pws.data.network.ForecastUpdateService;
import net.calbenia.pws.data.network.ForecastUpdateServiceMembersInjector;
import net.calbenia.pws.data.network.LoginApi;
import net.calbenia.pws.data.network.WeatherApi;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.SettingsRepository;
import net.calbenia.pws.domain.UserStore;
import net.calbenia.pws.domain.WeatherRepository;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.AppSettings;
import net.calbenia.pws.di.ApplicationModule;
import net.calbenia.pws.di.DomainBindingModule;
import net.calbenia.pws.di.DomainModule;
import net.calbenia.pws.di.SettingsModule;
import net.calbenia.pws.di.ForecastRepositoryProvider;
import net.calbenia.pws.di.NetworkModule;
import net.calbenia.pws.di.ProvideAuthenticatorFactory;
import net.calbenia.pws.di.ProvideGsonFactory;
import net.calbenia.pws.di.ProvideInteractorFactory;
import net.calbenia.pws.di.ProvideOkHttpBuilderFactory;
import net.calbenia.pws.di.ProvidePreferenceStoreFactory;
import net.calbenia.pws.di.ProvideRemoteApiFactory;
import net.calbenia.pws.di.ProvideRemoteDataSourceFactory;
import net.calbenia.pws.di.ProvideRepositoryFactory;
import net.calbenia.pws.di.SessionRepositoryProvider;
import net.calbenia.pws.di.SummaryRepositoryProvider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerForecastUpdateComponent implements ForecastUpdateInjector {
	private Provider<OkHttpClient.Builder> okHttpBuilderProvider;
	private Provider<OkHttpClient> okHttpClientProvider;
	private Provider<Gson> gsonProvider;
	private Provider<LoginApi> apiClientProvider;
	private Provider<Context> contextProvider;
	/**
	 * One SharedPrefsStore per component: the session store, the forecast repository and the
	 * settings repository all draw from this scoped provider.
	 */
	private Provider<SharedPrefsStore> databaseProvider;
	private Provider<UserStore> sessionRepositoryProvider;
	private Provider<AppSettings> ProvideDeviceInfoProvider;
	private Provider<Authenticator>
			provideAuthenticatorProvider;
	/**
	 * This client carries the authenticator and is the one the WeatherApi is built on, while the
	 * plain okHttpClientProvider feeds only the LoginApi.
	 */
	private Provider<OkHttpClient>
			ProvideAuthenticatedOkHttpProvider;
	private Provider<WeatherApi> forecastApiProvider;
	private Provider<Converter<ResponseBody,
			ErrorResponse>>
			provideResponseConverterProvider;
	private Provider<WeatherApiRepository>
			stationApiProvider;
	private Provider<WeatherRepository> provideForecastRepositoryProvider;
	private Provider<SettingsRepository> provideStorageRepositoryProvider;
	private Provider<SettingsInteractor> ProvideUseCaseProvider;
	private Provider<WeatherInteractor> provideForecastSummaryProvider;
	private MembersInjector<ForecastUpdateService> forecastUpdateServiceMembersInjector;

	/**
	 * The constructor is private so that instances come only from Builder.build(), which has
	 * already checked the required modules.
	 */
	private DaggerForecastUpdateComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	// Scoped bindings are wrapped in DoubleCheck so each instance is created only once.
	private void initialize(final Builder builder) {
		// Providers are assigned in dependency order. Each create() call captures the provider
		// fields already set, so moving a line above the fields it reads would hand that factory a
		// null provider.
		this.okHttpBuilderProvider = ProvideOkHttpBuilderFactory.create(builder.networkModule);
		this.okHttpClientProvider = net.calbenia.pws.di.ProvideOkHttpClientFactory.create(
				builder.networkModule,
				okHttpBuilderProvider);
		// Gson is not wrapped in DoubleCheck, so each get() reaches its factory again. It feeds
		// the LoginApi, the preference store, the WeatherApi and the error converter.
		this.gsonProvider = ProvideGsonFactory.create(builder.networkModule);
		this.apiClientProvider =
				DoubleCheck.provider(net.calbenia.pws.di.ProvideApiServiceFactory.create(
						builder.networkModule, okHttpClientProvider, gsonProvider));
		// Context is unscoped and is read from ApplicationModule on each get(); the preference
		// store and the device info both take it.
		this.contextProvider = net.calbenia.pws.di.ApplicationContextProvider.create(
				builder.applicationModule);
		this.databaseProvider =
				DoubleCheck.provider(ProvidePreferenceStoreFactory.create(
						builder.networkModule, contextProvider, gsonProvider));
		this.sessionRepositoryProvider =
				DoubleCheck.provider(SessionRepositoryProvider.create(
						builder.domainBindingModule, databaseProvider));
		this.ProvideDeviceInfoProvider =
				DoubleCheck.provider(net.calbenia.pws.di.ProvideDeviceInfoFactory.create(
						builder.networkModule, contextProvider));
		// The authenticator depends on the LoginApi, the session store and the device info, so
		// those three are wired above it; the authenticator itself is unscoped.
		this.provideAuthenticatorProvider =
				ProvideAuthenticatorFactory.create(
						builder.networkModule, apiClientProvider, sessionRepositoryProvider,
						ProvideDeviceInfoProvider);
		// The authenticated client takes the same three inputs as the authenticator, plus the
		// OkHttp builder and the authenticator itself.
		this.ProvideAuthenticatedOkHttpProvider =
				net.calbenia.pws.di.ProvideAuthenticatedOkHttpClientFactory.create(
						builder.networkModule, okHttpBuilderProvider, provideAuthenticatorProvider,
						sessionRepositoryProvider, apiClientProvider,
						ProvideDeviceInfoProvider);
		this.forecastApiProvider =
				DoubleCheck.provider(ProvideRemoteApiFactory.create(
						builder.networkModule, ProvideAuthenticatedOkHttpProvider, gsonProvider));
		this.provideResponseConverterProvider =
				net.calbenia.pws.di.ProvideResponseConverterFactory.create(
						builder.networkModule, gsonProvider);
		this.stationApiProvider = DoubleCheck.provider(
				ProvideRemoteDataSourceFactory.create(
						builder.networkModule, forecastApiProvider,
						provideResponseConverterProvider));
		this.provideForecastRepositoryProvider =
				DoubleCheck.provider(ForecastRepositoryProvider.create(
						builder.domainModule, stationApiProvider, databaseProvider));
		// storageModule holds a SettingsModule, and the settings repository and its interactor
		// reuse the same scoped preference store.
		this.provideStorageRepositoryProvider =
				DoubleCheck.provider(ProvideRepositoryFactory.create(
						builder.storageModule, databaseProvider));
		this.ProvideUseCaseProvider =
				DoubleCheck.provider(ProvideInteractorFactory.create(
						builder.storageModule, provideStorageRepositoryProvider));
		this.provideForecastSummaryProvider = DoubleCheck.provider(
				SummaryRepositoryProvider.create(
						builder.domainModule, provideForecastRepositoryProvider,
						ProvideUseCaseProvider));
		// The summary provider is scoped, so every service injected by this component shares one
		// WeatherInteractor.
		this.forecastUpdateServiceMembersInjector =
				ForecastUpdateServiceMembersInjector.create(provideForecastSummaryProvider);
	}

	/**
	 * Hands the service to the members injector built in initialize(); nothing is created here
	 * beyond what that injector requests.
	 */
	@Override
	public void inject(ForecastUpdateService service) {
		forecastUpdateServiceMembersInjector.injectMembers(service);
	}

	/**
	 * Collects the modules before the component is built. Setters reject null at once with
	 * NullPointerException, and build() rejects missing required modules.
	 */
	public static final class Builder {
		private NetworkModule networkModule;
		private ApplicationModule applicationModule;
		/**
		 * No setter exists for this module or the next two, so build() always fills them with new
		 * default instances.
		 */
		private DomainBindingModule domainBindingModule;
		private DomainModule domainModule;
		private SettingsModule storageModule;

		private Builder() {
		}

		public Builder setApplicationModule(ApplicationModule applicationModule) {
			this.applicationModule = Preconditions.checkNotNull(applicationModule);
			return this;
		}

		public Builder setNetworkModule(NetworkModule networkModule) {
			this.networkModule = Preconditions.checkNotNull(networkModule);
			return this;
		}

		/**
		 * The network and application modules are required; for example,
		 * builder().setNetworkModule(n).build() throws IllegalStateException naming
		 * ApplicationModule, because that field is still null.
		 */
		public ForecastUpdateInjector build() {
			if (networkModule == null) {
				throw new IllegalStateException(NetworkModule.class.getCanonicalName() +
						" must be set");
			}
			if (applicationModule == null) {
				throw new IllegalStateException(
						ApplicationModule.class.getCanonicalName() + " must be set");
			}
			if (domainBindingModule == null) {
				this.domainBindingModule = new DomainBindingModule();
			}
			if (domainModule == null) {
				this.domainModule = new DomainModule();
			}
			if (storageModule == null) {
				this.storageModule = new SettingsModule();
			}
			return new DaggerForecastUpdateComponent(this);
		}
	}
}
