/*
 * Dagger factory for AccountInteractor. On each get() it pulls one object from each of five
 * providers and passes them to DomainBindingModule, which constructs a new interactor. Java
 * evaluates the five get() calls left to right, in the order of the module method's parameters. No
 * instance is cached here, so sharing depends on a scoping provider wrapped around this factory.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.ForecastRefresher;
import net.calbenia.pws.domain.LocationRepository;
import net.calbenia.pws.domain.SessionLogoutAction;
import net.calbenia.pws.domain.StationDataSource;
import net.calbenia.pws.domain.UserStore;

public final class ForecastSummaryProvider implements Factory<AccountInteractor> {
	private final DomainBindingModule module;
	private final Provider<StationDataSource> forecastSourceProvider;
	/**
	 * Fields are matched to module parameters by position and type, not by name; for example,
	 * stationRepositoryProvider supplies the SessionLogoutAction.
	 */
	private final Provider<SessionLogoutAction> stationRepositoryProvider;
	private final Provider<UserStore> sessionRepositoryProvider;
	private final Provider<LocationRepository> storageRepositoryProvider;
	private final Provider<ForecastRefresher> preferencesRepositoryProvider;

	public ForecastSummaryProvider(
			DomainBindingModule module,
			Provider<StationDataSource> forecastSourceProvider,
			Provider<SessionLogoutAction> stationRepositoryProvider,
			Provider<UserStore> sessionRepositoryProvider,
			Provider<LocationRepository> storageRepositoryProvider,
			Provider<ForecastRefresher> preferencesRepositoryProvider) {
		// These assertions are active only when enabled; with them off, a null provider is stored
		// and fails with NullPointerException on the first get().
		assert module != null;
		this.module = module;
		assert forecastSourceProvider != null;
		this.forecastSourceProvider = forecastSourceProvider;
		assert stationRepositoryProvider != null;
		this.stationRepositoryProvider = stationRepositoryProvider;
		assert sessionRepositoryProvider != null;
		this.sessionRepositoryProvider = sessionRepositoryProvider;
		assert storageRepositoryProvider != null;
		this.storageRepositoryProvider = storageRepositoryProvider;
		assert preferencesRepositoryProvider != null;
		this.preferencesRepositoryProvider = preferencesRepositoryProvider;
	}

	/**
	 * Equivalent to the constructor, but it returns the Factory type so callers can wrap the
	 * result, for example in DoubleCheck.
	 */
	public static Factory<AccountInteractor> create(
			DomainBindingModule module,
			Provider<StationDataSource> forecastSourceProvider,
			Provider<SessionLogoutAction> stationRepositoryProvider,
			Provider<UserStore> sessionRepositoryProvider,
			Provider<LocationRepository> storageRepositoryProvider,
			Provider<ForecastRefresher> preferencesRepositoryProvider) {
		return new ForecastSummaryProvider(
				module,
				forecastSourceProvider,
				stationRepositoryProvider,
				sessionRepositoryProvider,
				storageRepositoryProvider,
				preferencesRepositoryProvider);
	}

	@Override
	public AccountInteractor get() {
		return provideForecastSummary();
	}

	public AccountInteractor provideForecastSummary() {
		// Returns a fresh AccountInteractor on each call; a null from the module becomes a
		// NullPointerException with the message below.
		return Preconditions.checkNotNull(
				module.provideForecastSummary(
						forecastSourceProvider.get(), stationRepositoryProvider.get(),
						sessionRepositoryProvider.get(), storageRepositoryProvider.get(),
						preferencesRepositoryProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
