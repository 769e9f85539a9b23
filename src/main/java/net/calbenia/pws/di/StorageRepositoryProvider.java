/*
 * Dagger factory that exposes the SharedPrefsStore as a LocationRepository. Each get() reads the
 * store from its provider, and DomainBindingModule returns it unchanged. When the store's provider
 * is scoped, this is the same object the session and preferences factories hand out.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.domain.LocationRepository;

public final class StorageRepositoryProvider implements Factory<LocationRepository> {
	private final DomainBindingModule module;
	private final Provider<SharedPrefsStore> databaseProvider;

	public StorageRepositoryProvider(
			DomainBindingModule module,
			Provider<SharedPrefsStore> databaseProvider) {
		assert module != null;
		this.module = module;
		assert databaseProvider != null;
		this.databaseProvider = databaseProvider;
	}

	public static Factory<LocationRepository> create(
			DomainBindingModule module,
			Provider<SharedPrefsStore> databaseProvider) {
		return new StorageRepositoryProvider(module, databaseProvider);
	}

	@Override
	public LocationRepository get() {
		return provideStorageRepository();
	}

	public LocationRepository provideStorageRepository() {
		// A null store, or any null from the module, ends in a NullPointerException with the
		// message below.
		return Preconditions.checkNotNull(
				module.provideStorageRepository(databaseProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
