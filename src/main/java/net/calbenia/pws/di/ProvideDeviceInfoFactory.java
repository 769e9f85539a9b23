/*
 * Supplies the device's AppSettings by taking a Context from its provider and calling
 * NetworkModule.createDeviceInfo, which reads the device values at that moment.
 */
package net.calbenia.pws.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.domain.entity.AppSettings;

public final class ProvideDeviceInfoFactory implements Factory<AppSettings> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public ProvideDeviceInfoFactory(NetworkModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppSettings get() {
        return provideDeviceInfo();
    }

    public static Factory<AppSettings> create(NetworkModule module, Provider<Context> contextProvider) {
        return new ProvideDeviceInfoFactory(module, contextProvider);
    }

    /**
     * Each call reads the device values again and builds a new AppSettings; a null result is
     * rejected with a NullPointerException.
     */
    public AppSettings provideDeviceInfo() {
        return Preconditions.checkNotNull(
                module.createDeviceInfo(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
