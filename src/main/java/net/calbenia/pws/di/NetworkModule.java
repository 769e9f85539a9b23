/*
 * Builds the networking object graph: one Gson with custom adapters, OkHttp builders and clients,
 * Retrofit-backed LoginApi and WeatherApi, an error-body converter, and the repositories and
 * authenticator built on them. Each create method is a plain factory that a Provide...Factory
 * class calls, so construction order follows their providers: Gson and a builder first, then
 * clients, then API interfaces, then repositories. The authenticated client needs a LoginApi, so
 * that LoginApi has to be built on a client that does not. Every Retrofit instance uses the
 * baseUrl given at construction.
 */
package net.calbenia.pws.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.adapter.CustomTypeAdapters;
import net.calbenia.pws.data.adapter.IsoDateTypeAdapter;
import net.calbenia.pws.data.adapter.StringTypeAdapterFactory;
import net.calbenia.pws.data.adapter.TimeZoneDeserializer;
import net.calbenia.pws.data.adapter.TimeZoneSerializer;
import net.calbenia.pws.data.entity.response.ErrorResponse;
import net.calbenia.pws.data.network.AuthRepository;
import net.calbenia.pws.data.network.LoginApi;
import net.calbenia.pws.data.network.TokenAuthenticator;
import net.calbenia.pws.data.network.TokenInterceptor;
import net.calbenia.pws.data.network.WeatherApi;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.UserStore;
import net.calbenia.pws.domain.entity.AppSettings;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    /**
     * Retrofit.Builder rejects a null value here, and also a URL whose path does not end in a
     * slash.
     */
    private final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * TimeZone and its subclasses use the dedicated serializer and deserializer, while Date is
     * matched exactly, so Date subclasses are not covered by the ISO adapter.
     */
    Gson createGson() {
        return new GsonBuilder()
                .registerTypeHierarchyAdapter(TimeZone.class, new TimeZoneSerializer())
                .registerTypeHierarchyAdapter(TimeZone.class, new TimeZoneDeserializer())
                .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                .registerTypeAdapterFactory(CustomTypeAdapters.createFactory())
                .registerTypeAdapter(Date.class, new IsoDateTypeAdapter())
                .create();
    }

    /**
     * Opens the app's default SharedPreferences, so every store built here reads and writes the
     * same preferences file.
     */
    SharedPrefsStore createSharedPrefsStore(Context context, Gson gson){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return new SharedPrefsStore(pref, gson);
    }

    AuthRepository createAuthRepository(LoginApi loginApi,
                                        Converter<ResponseBody, ErrorResponse> converter,
                                        AppSettings appSettings ){
        return new AuthRepository(loginApi , converter, appSettings);
    }

    /**
     * Retrofit gets the Gson converter and the RxJava2 call adapter, so LoginApi methods can
     * return RxJava 2 types; requests go through the given client.
     */
    LoginApi createLoginApi(OkHttpClient okHttpClient, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(LoginApi.class);
    }

    WeatherApiRepository createRemoteDataSource(WeatherApi remoteApi, Converter<ResponseBody, ErrorResponse> converter) {
        return new WeatherApiRepository(remoteApi, converter);
    }

    /**
     * Reads values from the running device: ANDROID_ID from secure settings, the manufacturer as
     * the device name, the model and the OS release string, plus the fixed platform label
     * "Android".
     */
    AppSettings createDeviceInfo(Context context) {
        String uniqueDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceName = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        return new AppSettings(deviceName, deviceModel, androidVersion, "Android", uniqueDeviceId);
    }

    /**
     * OkHttp calls the returned Authenticator after a 401 response to decide whether to retry the
     * request.
     */
    Authenticator createAuthenticator(LoginApi api, UserStore session, AppSettings deviceInfo) {
        return new TokenAuthenticator(api, session, deviceInfo);
    }

    /**
     * Builds the builder with nothing added, which gives a client that a LoginApi can be built on
     * without first needing a LoginApi.
     */
    OkHttpClient createOkHttpClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    /**
     * Both additions change the passed builder itself, so it must be a fresh one and not the
     * builder behind the plain client. The interceptor sees every request; the authenticator runs
     * only after a 401 response.
     */
    OkHttpClient createAuthenticatedOkHttpClient(OkHttpClient.Builder builder, Authenticator authenticator,
                                                 UserStore session,
                                                 LoginApi api,
                                                 AppSettings deviceInfo) {
        builder.authenticator(authenticator).addInterceptor(new TokenInterceptor(session, api , deviceInfo));
        return builder.build();
    }

    /**
     * Builds a Retrofit with no client and no call adapter only to get Gson's body converter for
     * ErrorResponse; baseUrl is set because build() fails without it.
     */
    Converter<ResponseBody, ErrorResponse> createResponseConverter(Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
    }

    WeatherApi createRemoteApi(OkHttpClient okHttpClient, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(WeatherApi.class);
    }

    /**
     * Returns an unbuilt builder so callers can add to it: a connection attempt gives up after 15
     * seconds, and each read waits up to 60 seconds.
     */
    OkHttpClient.Builder createOkHttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true);
        // Certificate pinning is only applied when a pin hash is configured
        if (!TextUtils.isEmpty("")){
            builder.certificatePinner(new CertificatePinner.Builder()
                    .add("www.forecast-host.example", "sha256/" + "").build());
        }
        return builder;
    }
}
