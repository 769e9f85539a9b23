/*
 * Dagger factory for WeatherInteractor. Each get() takes a WeatherRepository and a
 * SettingsInteractor from its providers and passes them to DomainModule, which constructs a new
 * interactor. The factory keeps nothing between calls.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherRepository;
import net.calbenia.pws.domain.WeatherInteractor;

public final class SummaryRepositoryProvider implements Factory<WeatherInteractor> {
	private final DomainModule module;
	private final Provider<WeatherRepository> forecastRepositoryProvider;
	private final Provider<SettingsInteractor> ProvideUseCaseProvider;

	public SummaryRepositoryProvider(DomainModule module,
									 Provider<WeatherRepository> forecastRepositoryProvider,
									 Provider<SettingsInteractor> ProvideUseCaseProvider) {
		assert module != null;
		this.module = module;
		assert forecastRepositoryProvider != null;
		this.forecastRepositoryProvider = forecastRepositoryProvider;
		// These assertions run only when enabled; without them a null is stored and the first
		// get() throws NullPointerException.
		assert ProvideUseCaseProvider != null;
		this.ProvideUseCaseProvider = ProvideUseCaseProvider;
	}

	public static Factory<WeatherInteractor> create(
			DomainModule module,
			Provider<WeatherRepository> forecastRepositoryProvider,
			Provider<SettingsInteractor> ProvideUseCaseProvider) {
		return new SummaryRepositoryProvider(module,
				forecastRepositoryProvider, ProvideUseCaseProvider);
	}

	@Override
	public WeatherInteractor get() {
		return provideSummaryRepository();
	}

	public WeatherInteractor provideSummaryRepository() {
		// The repository is fetched before the settings interactor because Java evaluates
		// arguments left to right. A null result throws NullPointerException.
		return Preconditions.checkNotNull(
				module.provideSummaryRepository(forecastRepositoryProvider.get(),
						ProvideUseCaseProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
