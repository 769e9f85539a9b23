/*
 * Dagger factory for WeatherRepository. Each get() pulls a WeatherApiRepository and a
 * SharedPrefsStore from its providers and passes them to DomainModule, which builds a new
 * repository. The factory keeps nothing between calls.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.WeatherRepository;

public final class ForecastRepositoryProvider implements Factory<WeatherRepository> {
	private final DomainModule module;
	private final Provider<WeatherApiRepository> stationApiProvider;
	private final Provider<SharedPrefsStore> databaseProvider;

	public ForecastRepositoryProvider(
			DomainModule module,
			Provider<WeatherApiRepository> stationApiProvider,
			Provider<SharedPrefsStore> databaseProvider) {
		// These assertions run only when enabled; otherwise a null argument is stored and surfaces
		// as a NullPointerException on the first get().
		assert module != null;
		this.module = module;
		assert stationApiProvider != null;
		this.stationApiProvider = stationApiProvider;
		assert databaseProvider != null;
		this.databaseProvider = databaseProvider;
	}

	public static Factory<WeatherRepository> create(
			DomainModule module,
			Provider<WeatherApiRepository> stationApiProvider,
			Provider<SharedPrefsStore> databaseProvider) {
		return new ForecastRepositoryProvider(module, stationApiProvider, databaseProvider);
	}

	@Override
	public WeatherRepository get() {
		return provideForecastRepository();
	}

	public WeatherRepository provideForecastRepository() {
		// A null repository from the module is rejected here with a NullPointerException carrying
		// the message below.
		return Preconditions.checkNotNull(
				module.provideForecastRepository(
						stationApiProvider.get(), databaseProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
