package net.calbenia.pws.di;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.WeatherRepositoryImpl;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherRepository;
import net.calbenia.pws.domain.WeatherInteractor;

public class DomainModule {
	// The preference store is passed for both of the repository's storage parameters.
	WeatherRepository provideForecastRepository(
			WeatherApiRepository api, SharedPrefsStore storage) {
		return new WeatherRepositoryImpl(
				storage, api, storage);
	}

	/**
	 * Creates a new WeatherInteractor on every call. Sharing comes only from the scoped wrapper
	 * around the provider that calls this.
	 */
	WeatherInteractor provideSummaryRepository(
			WeatherRepository forecastRepository, SettingsInteractor dataRepository) {
		return new WeatherInteractor(forecastRepository, dataRepository);
	}

}
