package net.calbenia.pws.data.network;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.data.entity.response.AlertFieldsResponse;
import net.calbenia.pws.data.entity.response.AlertsResponse;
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

/**
 * Each request chain ends in an error mapper bound to this instance. The mapper hands failures to
 * this repository's singleError or completableError.
 */
public class WeatherApiRepository extends ApiErrorHandler implements SessionLogoutAction {

    /**
     * These are the string values sent for the server's flag fields. saveAlert writes "1" or "0"
     * and never a boolean.
     */
    public static final String ENABLED = "1";
    public static final String DISABLED = "0";

    public WeatherApiRepository(WeatherApi api, Converter<ResponseBody, ErrorResponse> converter) {
        super(converter);
        this.api = api;
    }

    private final WeatherApi api;

    @Override
    public c.a.b_2 logout() {
        // Logout failures go through RefreshErrorMapper, which is built around this repository.
        return api.logout().a(RefreshErrorMapper.create(this));
    }


    private boolean allNotEmpty(String...strings) {
        for (String s : strings) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the form map for editAlerts. The id, title and range fields are put only when
     * non-null, so an unset field is left out of the map rather than sent as null.
     */
    public c.a.b_2 saveAlert(Alert alert) {
        Map map = new HashMap<>();

        if (alert.getId() != null) {
            map.put("id", alert.getId());
        }
        map.put("weather_station_id", alert.getMessage());
        map.put("alert_field_id", alert.getStationName());
        map.put("compare_op", alert.getComparison().getValue());
        map.put("compare_value", alert.getLabel());
        // The mapping is inverted on purpose: an enabled alert sends flag_disabled = DISABLED
        // ("0"), and a disabled one sends ENABLED ("1").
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

        if (alert.getThreshold() != null) {
            // Concatenating with "" sends the threshold's string form, so 5 becomes "5".
            map.put("forecast_range_ongoing", alert.getThreshold() + "");
        }

        if (alert.getStart() != null) {
            map.put("forecast_range_start", DateFormatter.format(alert.getStart()));
        }
        if (alert.getEnd() != null) {
            map.put("forecast_range_end", DateFormatter.format(alert.getEnd()));
        }


        return api.editAlerts(map).a(AlertErrorMapper.of(this));
    }

    public c.a.w<List<ImageLinks>> fetchAlertFields(
            AuthToken.AuthSource provider,
            Advertising.AdvertisingZone zone
    ) {
        // provider.name() sends the enum constant's declared name.
        return api.advertising(provider.name(), zone).e(StationListUnwrapper.getInstance()).f(AlertsErrorMapper.of(this));
    }


    public c.a.w<AlertsResponse.AlertResponseList> fetchStationInfo(Station id) {
        return api.configuredAlerts(id.getId()).e(StationDataUnwrapper.getInstance()).f(StationInfoErrorMapper.of(this));
    }


    public c.a.w<WeatherObservation> fetchStationData(Station stationId,
                                                      UnitsConfiguration units) {
        return api.currentConditions(stationId.getId())
                .e(LoginResponseUnwrapper.getInstance())
                .f(ProfileErrorMapper.create(this));
    }

    /**
     * An AuthException surfaces as NetworkErrorException. Every other throwable falls through to
     * the inherited mapping.
     */
    @Override
    public Throwable toDomainError(Throwable throwable) {
        if (throwable instanceof AuthException) {
            return new NetworkErrorException();
        }
        return super.toDomainError(throwable);
    }

    public c.a.b_2 deleteAlert(Alert alert) {
        Map<String, String> map = new HashMap<>();
        // Only the id is sent. A null id is still put, because HashMap accepts null values.
        map.put("id", alert.getId());
        return api.deleteAlerts(map).a(AlertDeleteErrorMapper.of(this));
    }

    /**
     * Each station response must pass StationPredicate before it is converted. Rejected ones are
     * dropped, and the rest are collected into one list.
     */
    public c.a.w<List<Station>> getStations() {
        return api.stations().d(AlertResponseUnwrapper.getInstance())
                .filter(StationPredicate.create(this))
                .map(AlertResponseUnwrapper2.getInstance())
                .toList().f(StationsErrorMapper.of(this));
    }


    public c.a.w<List<HourlyForecastEntry>> fetchStationForecasts(Station station, UnitsConfiguration units) {
        return api.hourlyForecast(station.getId())
                .e(StationResponseUnwrapper.getInstance())
                .f(SessionErrorMapper.create(this));
    }

    public c.a.b_2 deleteAlerts(Alert alert) {
        Map <String, String> map = new HashMap<>();
        // The key is "ids" even though a single alert's id is sent, unchanged.
        map.put("ids", alert.getId());
        return api.dismissAlerts(map).a(LoginErrorMapper.create(this));
    }

    public c.a.w<AlertsResponse.AlertResponseList> fetchCurrentWeather() {
        return api.triggeredAlerts().e(StationInfoUnwrapper.getInstance()).f(StationDataErrorMapper.of(this));
    }

    public c.a.w<AlertFieldsResponse.AlertFieldResponseList> fetchForecastSummaries() {
        return api.alertFields().e(StationDetailsUnwrapper.getInstance()).f(ForecastErrorMapper.of(this));
    }

}
