/*
 * Dagger factory that exposes a WeatherApiRepository as a SessionLogoutAction. Each get() reads
 * the repository from its provider, and DomainBindingModule returns it as the interface, so no new
 * object is built.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.SessionLogoutAction;

public final class StationRepositoryProvider implements Factory<SessionLogoutAction> {
	private final DomainBindingModule module;
	private final Provider<WeatherApiRepository> stationApiProvider;

	public StationRepositoryProvider(
			DomainBindingModule module,
			Provider<WeatherApiRepository> stationApiProvider) {
		// These checks are active only with assertions enabled; otherwise a null is kept and the
		// first get() throws NullPointerException.
		assert module != null;
		this.module = module;
		assert stationApiProvider != null;
		this.stationApiProvider = stationApiProvider;
	}

	public static Factory<SessionLogoutAction> create(
			DomainBindingModule module,
			Provider<WeatherApiRepository> stationApiProvider) {
		return new StationRepositoryProvider(module, stationApiProvider);
	}

	@Override
	public SessionLogoutAction get() {
		return provideStationRepository();
	}

	public SessionLogoutAction provideStationRepository() {
		// A null result is turned into a NullPointerException with the message below.
		return Preconditions.checkNotNull(
				module.provideStationRepository(stationApiProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
