/*
 * Retrofit builds the implementation from these annotations, with paths resolved against the
 * client's base URL. The reads return DataWrapper inside a Single. logout and the three alert
 * writes return Completable, which completes on success without reading a body.
 */
package net.calbenia.pws.data.network;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

import net.calbenia.pws.data.entity.response.AlertFieldResponse;
import net.calbenia.pws.data.entity.response.AlertResponse;
import net.calbenia.pws.data.entity.response.DataWrapper;
import net.calbenia.pws.data.entity.response.HourlyForecastEntry;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.entity.response.StationResponse;
import net.calbenia.pws.data.entity.response.WeatherObservation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's calls for a logged-in user; reads come wrapped under "data".
 */
public interface WeatherApi {

    @POST("logout")
    Completable logout();

    @GET("stations")
    Single<DataWrapper<List<StationResponse>>> stations();

    /**
     * {id} is replaced by stationId, which Retrofit URL-encodes by default.
     */
    @GET("stations/{id}/conditions")
    Single<DataWrapper<WeatherObservation>> currentConditions(@Path("id") String stationId);

    @GET("stations/{id}/forecast")
    Single<DataWrapper<List<HourlyForecastEntry>>> hourlyForecast(@Path("id") String stationId);

    @GET("stations/{id}/alerts")
    Single<DataWrapper<AlertResponse.AlertResponseList>> configuredAlerts(@Path("id") String stationId);

    /**
     * Unlike configuredAlerts, this takes no station id.
     */
    @GET("alerts/triggered")
    Single<DataWrapper<AlertResponse.AlertResponseList>> triggeredAlerts();

    @GET("alerts/fields")
    Single<DataWrapper<AlertFieldResponse.AlertFieldResponseList>> alertFields();

    @FormUrlEncoded
    @POST("alerts/edit")
    Completable editAlerts(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("alerts/delete")
    Completable deleteAlerts(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("alerts/dismiss")
    Completable dismissAlerts(@FieldMap Map<String, String> fields);

    /**
     * The zone is sent as a query value through its string form, by default the constant name such
     * as WEATHER. A null provider is left out of the URL.
     */
    @GET("advertising")
    Single<DataWrapper<List<ImageLinks>>> advertising(@Query("provider") String provider,
                                                      @Query("zone") Advertising.AdvertisingZone zone);
}
