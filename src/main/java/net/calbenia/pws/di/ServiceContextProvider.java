/*
 * Supplies a Context from an ActivityModule as a Dagger Factory. It asks the module on every get()
 * and throws NullPointerException if the module returns null.
 */
package net.calbenia.pws.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceContextProvider implements Factory<Context> {
	private final ActivityModule module;

	public ServiceContextProvider(ActivityModule module) {
		// This check runs only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	public static Factory<Context> create(ActivityModule module) {
		return new ServiceContextProvider(module);
	}

	@Override
	public Context get() {
		return provideServiceContext();
	}

	public Context provideServiceContext() {
		return Preconditions.checkNotNull(
				module.getContext(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
