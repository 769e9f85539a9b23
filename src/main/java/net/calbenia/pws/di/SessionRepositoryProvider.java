/*
 * Dagger factory that exposes the SharedPrefsStore as a UserStore. Each get() takes the store from
 * its provider, and DomainBindingModule returns it unchanged.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.domain.UserStore;

public final class SessionRepositoryProvider implements Factory<UserStore> {
	private final DomainBindingModule module;
	private final Provider<SharedPrefsStore> databaseProvider;

	public SessionRepositoryProvider(
			DomainBindingModule module,
			Provider<SharedPrefsStore> databaseProvider) {
		assert module != null;
		this.module = module;
		assert databaseProvider != null;
		this.databaseProvider = databaseProvider;
	}

	public static Factory<UserStore> create(
			DomainBindingModule module,
			Provider<SharedPrefsStore> databaseProvider) {
		return new SessionRepositoryProvider(module, databaseProvider);
	}

	@Override
	public UserStore get() {
		return provideSessionRepository();
	}

	public UserStore provideSessionRepository() {
		// The forecast update component wraps this factory in DoubleCheck, so its authenticator
		// and authenticated client receive one store. A null result throws NullPointerException.
		return Preconditions.checkNotNull(
				module.provideSessionRepository(databaseProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
