/*
 * Supplies the application Context as a Dagger Factory. Each get() asks the ApplicationModule for
 * it and throws NullPointerException if the module returns null.
 */
package net.calbenia.pws.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextProvider implements Factory<Context> {
	private final ApplicationModule module;

	public ApplicationContextProvider(ApplicationModule module) {
		// This check runs only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	public static Factory<Context> create(ApplicationModule module) {
		return new ApplicationContextProvider(module);
	}

	@Override
	public Context get() {
		return provideApplicationContext();
	}

	public Context provideApplicationContext() {
		return Preconditions.checkNotNull(
				module.getContext(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
