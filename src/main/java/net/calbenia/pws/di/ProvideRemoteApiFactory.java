/*
 * Provides the WeatherApi by building a Retrofit proxy through NetworkModule.createRemoteApi, with
 * a client and Gson drawn from its providers. Whether weather requests carry the token interceptor
 * and authenticator depends entirely on which OkHttpClient the client provider is bound to.
 */
package net.calbenia.pws.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import net.calbenia.pws.data.network.WeatherApi;

public final class ProvideRemoteApiFactory implements Factory<WeatherApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    public ProvideRemoteApiFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
                                   Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public WeatherApi get() {
        return provideRemoteApi();
    }

    public static Factory<WeatherApi> create(NetworkModule module, Provider<OkHttpClient> clientProvider,
                                             Provider<Gson> gsonProvider) {
        return new ProvideRemoteApiFactory(module, clientProvider, gsonProvider);
    }

    /**
     * Each call builds a new Retrofit instance and proxy; a null return from the module triggers a
     * NullPointerException with the standard message.
     */
    public WeatherApi provideRemoteApi() {
        return Preconditions.checkNotNull(
                module.createRemoteApi(clientProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
