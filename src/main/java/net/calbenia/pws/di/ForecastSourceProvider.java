/*
 * Dagger factory that exposes an AuthRepository as a StationDataSource. Each get() takes the
 * repository from its provider, and DomainBindingModule returns it as the interface type.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.network.AuthRepository;
import net.calbenia.pws.domain.StationDataSource;

public final class ForecastSourceProvider implements Factory<StationDataSource> {
	private final DomainBindingModule module;
	private final Provider<AuthRepository> sourceProvider;

	public ForecastSourceProvider(DomainBindingModule module,
								  Provider<AuthRepository> sourceProvider) {
		assert module != null;
		this.module = module;
		assert sourceProvider != null;
		this.sourceProvider = sourceProvider;
	}

	public static Factory<StationDataSource> create(
			DomainBindingModule module,
			Provider<AuthRepository> sourceProvider) {
		return new ForecastSourceProvider(module, sourceProvider);
	}

	@Override
	public StationDataSource get() {
		return provideForecastSource();
	}

	/**
	 * No new object is made here, so callers share the repository whenever its own provider is
	 * scoped; a null result throws NullPointerException.
	 */
	public StationDataSource provideForecastSource() {
		return Preconditions.checkNotNull(
				module.provideForecastSource(sourceProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
