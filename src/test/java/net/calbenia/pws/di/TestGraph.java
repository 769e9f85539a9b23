/*
 * Builds the same object graph by calling NetworkModule's factory methods in dependency order,
 * with one SharedPrefsStore used for every store role. Two OkHttp clients come from separate
 * builders. The plain client carries the login API, and the authenticated client, given the
 * authenticator, the store and that login API, carries the weather API.
 */
package net.calbenia.pws.di;

import android.content.Context;

import com.google.gson.Gson;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.WeatherRepositoryImpl;
import net.calbenia.pws.data.network.AuthRepository;
import net.calbenia.pws.data.network.LoginApi;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.AppSettings;

import org.robolectric.RuntimeEnvironment;

/**
 * The data and domain objects wired as NetworkModule builds them, pointed at a backend URL.
 */
final class TestGraph {

    final SharedPrefsStore store;
    final WeatherApiRepository api;
    final AccountInteractor account;
    final SettingsInteractor settings;
    final WeatherInteractor weather;

    TestGraph(String url) {
        Context context = RuntimeEnvironment.getApplication();
        // Every client the module builds is pointed at this URL.
        NetworkModule module = new NetworkModule(url);
        Gson gson = module.createGson();
        // This single store instance is passed for several constructor roles below, so tokens,
        // stations and settings all share one preferences file.
        store = module.createSharedPrefsStore(context, gson);
        AppSettings device = module.createDeviceInfo(context);
        // Login and token refresh use the plain client, so they never pass through the
        // authenticator they feed.
        LoginApi loginApi = module.createLoginApi(module.createOkHttpClient(module.createOkHttpBuilder()), gson);
        AuthRepository auth = module.createAuthRepository(loginApi, module.createResponseConverter(gson), device);
        // The authenticator and the client share loginApi and store, so a token refreshed on a 401
        // is saved where the next request reads it.
        api = module.createRemoteDataSource(module.createRemoteApi(module.createAuthenticatedOkHttpClient(
                module.createOkHttpBuilder(), module.createAuthenticator(loginApi, store, device), store, loginApi, device), gson),
                module.createResponseConverter(gson));
        account = new AccountInteractor(auth, api, store, store, store);
        settings = new SettingsInteractor(store);
        weather = new WeatherInteractor(new WeatherRepositoryImpl(store, api, store), settings);
    }
}
