/*
 * Builds the AuthRepository from a LoginApi, the ErrorResponse converter and device info, taken
 * from three providers and passed to NetworkModule.createAuthRepository. The LoginApi sits on a
 * client without token handling, so calls the repository makes through it go out without the
 * authenticator or interceptor.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import net.calbenia.pws.data.entity.response.ErrorResponse;
import net.calbenia.pws.data.network.AuthRepository;
import net.calbenia.pws.data.network.LoginApi;
import net.calbenia.pws.domain.entity.AppSettings;

import retrofit2.Converter;

public final class ProvideRequestHelperFactory implements Factory<AuthRepository> {


    private final NetworkModule module;

    private final Provider<LoginApi> apiProvider;

    private final Provider<Converter<ResponseBody, ErrorResponse>> converterProvider;

    private final Provider<AppSettings> deviceInfoProvider;

    public ProvideRequestHelperFactory(NetworkModule module,
                                       Provider<LoginApi> apiProvider,
                                       Provider<Converter<ResponseBody, ErrorResponse>> converterProvider,
                                       Provider<AppSettings> deviceInfoProvider) {
        // These checks run only with assertions enabled; otherwise a null provider fails later,
        // when get() calls it.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public AuthRepository get() {
        return provideRequestHelper();
    }

    public static Factory<AuthRepository> create(NetworkModule module,
                                                 Provider<LoginApi> apiProvider,
                                                 Provider<Converter<ResponseBody, ErrorResponse>> converterProvider,
                                                 Provider<AppSettings> deviceInfoProvider) {
        return new ProvideRequestHelperFactory(module, apiProvider, converterProvider, deviceInfoProvider);
    }

    /**
     * Each call builds a new repository from freshly provided parts. A null module result fails
     * with a NullPointerException carrying the standard message instead of reaching callers.
     */
    public AuthRepository provideRequestHelper() {
        return Preconditions.checkNotNull(
                module.createAuthRepository(apiProvider.get(), converterProvider.get(), deviceInfoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
