package net.calbenia.pws.data.network;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.data.entity.response.AlertFieldResponse;
import net.calbenia.pws.data.entity.response.AlertResponse;
import net.calbenia.pws.data.entity.response.ErrorResponse;
import net.calbenia.pws.data.entity.response.HourlyForecastEntry;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.entity.response.WeatherObservation;
import net.calbenia.pws.domain.SessionLogoutAction;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.domain.exception.NetworkErrorException;
import net.calbenia.pws.presentation.common.format.DateFormatter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class WeatherApiRepository extends ApiErrorHandler implements SessionLogoutAction {

    /**
     * Flag values the API takes for boolean fields in saveAlert: "1" for on and "0" for off.
     */
    public static final String ENABLED = "1";
    public static final String DISABLED = "0";

    public WeatherApiRepository(WeatherApi api, Converter<ResponseBody, ErrorResponse> converter) {
        super(converter);
        this.api = api;
    }

    private final WeatherApi api;

    @Override
    public io.reactivex.Completable logout() {
        // Logout failures go through AlertErrorMapper, which is built around this repository.
        return api.logout().onErrorResumeNext(AlertErrorMapper.of(this));
    }


    private boolean allNotEmpty(String...strings) {
        for (String s : strings) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    public io.reactivex.Completable saveAlert(Alert alert) {
        // Optional fields such as id, title and the forecast range are put only when non-null, so
        // an unset one is left out of the request rather than sent as null. The other fields are
        // always put.
        Map map = new HashMap<>();

        if (alert.getId() != null) {
            map.put("id", alert.getId());
        }
        map.put("weather_station_id", alert.getStationId());
        map.put("alert_field_id", alert.getFieldId());
        map.put("compare_op", alert.getComparison().getValue());
        map.put("compare_value", alert.getCompareValue());
        // The API field is a disabled flag, so the mapping is reversed: an enabled alert sends
        // flag_disabled "0" and a disabled one sends "1".
        map.put("flag_disabled", alert.isEnabled() ? DISABLED : ENABLED);
        map.put("send_email", alert.isSendEmail() ? ENABLED : DISABLED);
        map.put("send_sms", alert.isSendSms() ? ENABLED : DISABLED);
        map.put("send_frequency", alert.getRepeat().getValue());

        if (alert.getSummary() != null) {
            map.put("title", alert.getSummary());
        }

        if (alert.getPeriod() != null) {
            map.put("forecast_range_type", alert.getPeriod().getValue());
        }

        if (alert.getOngoingRange() != null) {
            // Concatenating with "" sends the ongoing range's string form, so 5 becomes "5".
            map.put("forecast_range_ongoing", alert.getOngoingRange() + "");
        }

        if (alert.getStart() != null) {
            map.put("forecast_range_start", DateFormatter.formatIsoDate(alert.getStart()));
        }
        if (alert.getEnd() != null) {
            map.put("forecast_range_end", DateFormatter.formatIsoDate(alert.getEnd()));
        }


        // Save failures take the same completableError path as logout, through AlertErrorMapper.
        return api.editAlerts(map).onErrorResumeNext(AlertErrorMapper.of(this));
    }

    public io.reactivex.Single<List<ImageLinks>> fetchAds(
            AuthToken.AuthSource provider,
            Advertising.AdvertisingZone zone
    ) {
        // The provider enum is sent as its name() string. The payload is unwrapped from its
        // DataWrapper, and errors are converted through singleError.
        return api.advertising(provider.name(), zone).map(StationListUnwrapper.getInstance()).onErrorResumeNext(AlertsErrorMapper.of(this));
    }


    public io.reactivex.Single<AlertResponse.AlertResponseList> fetchStationInfo(Station id) {
        return api.configuredAlerts(id.getId()).map(StationDataUnwrapper.getInstance()).onErrorResumeNext(StationInfoErrorMapper.of(this));
    }


    public io.reactivex.Single<WeatherObservation> fetchStationData(Station stationId,
                                                      UnitsConfiguration units) {
        return api.currentConditions(stationId.getId())
                .map(StationDataUnwrapper.getInstance())
                .onErrorResumeNext(StationDataErrorMapper.of(this));
    }

    @Override
    public Throwable toDomainError(Throwable throwable) {
        // An AuthException reaches the domain as a NetworkErrorException. Every other throwable
        // falls through to ApiErrorHandler's mapping.
        if (throwable instanceof AuthException) {
            return new NetworkErrorException();
        }
        return super.toDomainError(throwable);
    }

    public io.reactivex.Completable deleteAlert(Alert alert) {
        Map<String, String> map = new HashMap<>();
        map.put("id", alert.getId());
        return api.deleteAlerts(map).onErrorResumeNext(AlertDeleteErrorMapper.of(this));
    }

    public io.reactivex.Single<List<Station>> getStations() {
        // flattenAsObservable turns the unwrapped payload into one item per station response.
        // StationPredicate, built with this repository, drops entries before conversion, and
        // toList gathers the rest, so an empty or fully filtered payload yields an empty list. An
        // error anywhere in the chain goes to StationsErrorMapper.
        return api.stations().flattenAsObservable(StationListUnwrapper.getInstance())
                .filter(StationPredicate.create(this))
                .map(ResponseToStationMapper.getInstance())
                .toList().onErrorResumeNext(StationsErrorMapper.of(this));
    }


    public io.reactivex.Single<List<HourlyForecastEntry>> fetchStationForecasts(Station station, UnitsConfiguration units) {
        return api.hourlyForecast(station.getId())
                .map(StationDetailsUnwrapper.getInstance())
                .onErrorResumeNext(ForecastErrorMapper.of(this));
    }

    public io.reactivex.Completable deleteAlerts(Alert alert) {
        Map <String, String> map = new HashMap<>();
        // Unlike deleteAlert, this sends the single alert id under the key "ids" and calls
        // dismissAlerts rather than deleteAlerts.
        map.put("ids", alert.getId());
        return api.dismissAlerts(map).onErrorResumeNext(AlertDeleteErrorMapper.of(this));
    }

    public io.reactivex.Single<AlertResponse.AlertResponseList> fetchCurrentWeather() {
        // Triggered alerts are unwrapped from their DataWrapper, and failures go through
        // singleError.
        return api.triggeredAlerts().map(StationInfoUnwrapper.getInstance()).onErrorResumeNext(StationDataErrorMapper.of(this));
    }

    public io.reactivex.Single<AlertFieldResponse.AlertFieldResponseList> fetchForecastSummaries() {
        return api.alertFields().map(StationDetailsUnwrapper.getInstance()).onErrorResumeNext(ForecastErrorMapper.of(this));
    }

}
