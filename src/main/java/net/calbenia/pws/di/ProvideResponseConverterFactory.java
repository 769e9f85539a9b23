/*
 * Supplies the converter that turns a response body into an ErrorResponse by asking
 * NetworkModule.createResponseConverter to derive it from the shared Gson setup.
 */
package net.calbenia.pws.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import net.calbenia.pws.data.entity.response.ErrorResponse;

import retrofit2.Converter;

public final class ProvideResponseConverterFactory implements Factory<Converter<ResponseBody, ErrorResponse>> {
    private final NetworkModule module;

    private final Provider<Gson> gsonProvider;

    public ProvideResponseConverterFactory(NetworkModule module, Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Converter<ResponseBody, ErrorResponse> get() {
        return provideResponseConverter();
    }

    public static Factory<Converter<ResponseBody, ErrorResponse>> create(NetworkModule module, Provider<Gson> gsonProvider) {
        return new ProvideResponseConverterFactory(module, gsonProvider);
    }

    /**
     * Each call builds a throwaway Retrofit only to pull out the converter, so callers that keep
     * the result avoid repeating that work; a null converter raises a NullPointerException.
     */
    public Converter<ResponseBody, ErrorResponse> provideResponseConverter() {
        return Preconditions.checkNotNull(
                module.createResponseConverter(gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
