/*
 * Builds the WeatherApiRepository, which pairs the WeatherApi proxy with the ErrorResponse
 * converter, by calling NetworkModule.createRemoteDataSource with values from two providers. The
 * API needs a client and Gson, and the converter needs Gson, so asking for a repository pulls that
 * whole chain through the providers. Nothing is stored between calls.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import net.calbenia.pws.data.entity.response.ErrorResponse;
import net.calbenia.pws.data.network.WeatherApi;
import net.calbenia.pws.data.network.WeatherApiRepository;

import retrofit2.Converter;

public final class ProvideRemoteDataSourceFactory implements Factory<WeatherApiRepository> {

    private final NetworkModule module;

    private final Provider<WeatherApi> remoteApiProvider;

    /**
     * Gives the converter that reads an error response body into an ErrorResponse, using the same
     * Gson setup as normal responses.
     */
    private final Provider<Converter<ResponseBody, ErrorResponse>> converterProvider;

    public ProvideRemoteDataSourceFactory(NetworkModule module,
                                          Provider<WeatherApi> remoteApiProvider,
                                          Provider<Converter<ResponseBody, ErrorResponse>> converterProvider) {
        assert module != null;
        this.module = module;
        assert remoteApiProvider != null;
        this.remoteApiProvider = remoteApiProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    @Override
    public WeatherApiRepository get() {
        return provideRemoteDataSource();
    }

    public static Factory<WeatherApiRepository> create(NetworkModule module,
                                                       Provider<WeatherApi> remoteApiProvider,
                                                       Provider<Converter<ResponseBody, ErrorResponse>> converterProvider) {
        return new ProvideRemoteDataSourceFactory(module, remoteApiProvider, converterProvider);
    }

    /**
     * Both providers are queried on each call, so the repository reuses an earlier API or
     * converter only if the providers themselves return one.
     */
    public WeatherApiRepository provideRemoteDataSource() {
        return Preconditions.checkNotNull(
                module.createRemoteDataSource(remoteApiProvider.get(), converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
