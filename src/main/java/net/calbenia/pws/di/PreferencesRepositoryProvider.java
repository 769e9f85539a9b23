/*
 * Dagger factory that hands out the SharedPrefsStore as a ForecastRefresher. Each get() reads the
 * store from its provider, and DomainBindingModule returns it unchanged as that interface.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.domain.ForecastRefresher;

public final class PreferencesRepositoryProvider implements Factory<ForecastRefresher> {
	private final DomainBindingModule module;
	private final Provider<SharedPrefsStore> databaseProvider;

	public PreferencesRepositoryProvider(
			DomainBindingModule module,
			Provider<SharedPrefsStore> databaseProvider) {
		assert module != null;
		this.module = module;
		assert databaseProvider != null;
		this.databaseProvider = databaseProvider;
	}

	public static Factory<ForecastRefresher> create(
			DomainBindingModule module,
			Provider<SharedPrefsStore> databaseProvider) {
		return new PreferencesRepositoryProvider(module, databaseProvider);
	}

	@Override
	public ForecastRefresher get() {
		return providePreferencesRepository();
	}

	public ForecastRefresher providePreferencesRepository() {
		// Whether callers share one object depends on the store's provider: with a scoped store
		// this returns the same instance every time. A null result throws NullPointerException.
		return Preconditions.checkNotNull(
				module.providePreferencesRepository(databaseProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
