package net.calbenia.pws.di;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.WeatherRepositoryImpl;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherRepository;
import net.calbenia.pws.domain.WeatherRepository2;

public class DomainModule {
	// The preference store is passed for both of the repository's storage parameters.
	WeatherRepository provideForecastRepository(
			WeatherApiRepository api, SharedPrefsStore storage) {
		return new WeatherRepositoryImpl(
				storage, api, storage);
	}

	/**
	 * Creates a new WeatherRepository2 on every call. Sharing comes only from the scoped wrapper
	 * around the provider that calls this.
	 */
	WeatherRepository2 provideSummaryRepository(
			WeatherRepository forecastRepository, SettingsInteractor dataRepository) {
		return new WeatherRepository2(forecastRepository, dataRepository);
	}

}
