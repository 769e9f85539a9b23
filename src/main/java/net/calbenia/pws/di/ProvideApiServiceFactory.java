/*
 * Supplies a LoginApi on each get(). It asks its providers for a client and a Gson, then passes
 * them to NetworkModule.createLoginApi. If the module returns null, it fails with a
 * NullPointerException. Nothing is cached, so every get() builds a new Retrofit proxy.
 */
package net.calbenia.pws.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import net.calbenia.pws.data.network.LoginApi;

public final class ProvideApiServiceFactory implements Factory<LoginApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    public ProvideApiServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
                                    Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public LoginApi get() {
        return provideApiService();
    }

    public static Factory<LoginApi> create(NetworkModule module, Provider<OkHttpClient> clientProvider,
                                           Provider<Gson> gsonProvider) {
        return new ProvideApiServiceFactory(module, clientProvider, gsonProvider);
    }

    /**
     * The client supplied here must not need a LoginApi to be built, as the authenticated client
     * does; otherwise the two factories would call each other without end.
     */
    public LoginApi provideApiService() {
        return Preconditions.checkNotNull(
                module.createLoginApi(clientProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
