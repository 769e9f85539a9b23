/*
 * Binds data-layer classes to the domain interfaces they implement, returning each argument
 * unchanged as the interface type. It also builds an AccountInteractor from five of these
 * interfaces. The factories in this package call these methods with objects taken from their
 * providers.
 */
package net.calbenia.pws.di;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.network.AuthRepository;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.ForecastRefresher;
import net.calbenia.pws.domain.LocationRepository;
import net.calbenia.pws.domain.SessionLogoutAction;
import net.calbenia.pws.domain.StationDataSource;
import net.calbenia.pws.domain.UserStore;

public class DomainBindingModule {

	StationDataSource provideForecastSource(AuthRepository repository) {
		return repository;
	}

	AccountInteractor provideForecastSummary(
			StationDataSource source, SessionLogoutAction stationRepository,
			UserStore sessionRepository, LocationRepository storageRepository,
			ForecastRefresher preferencesRepository) {
		return new AccountInteractor(source, stationRepository, sessionRepository,
				storageRepository, preferencesRepository);
	}

	UserStore provideSessionRepository(SharedPrefsStore database) {
		return database;
	}

	SessionLogoutAction provideStationRepository(WeatherApiRepository stationApi) {
		return stationApi;
	}

	/**
	 * Returns the same store that the session and preferences bindings return, so when the store's
	 * provider is scoped all three interfaces resolve to one object.
	 */
	LocationRepository provideStorageRepository(SharedPrefsStore database) {
		return database;
	}

	ForecastRefresher providePreferencesRepository(SharedPrefsStore database) {
		return database;
	}
}
