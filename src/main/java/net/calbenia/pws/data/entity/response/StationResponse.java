/*
 * Binds a station JSON object to fields by Gson key name. toStation then copies those fields into
 * a domain Station through its builder, filling in a generated name when the name is missing and
 * UTC when the time zone is missing. The sensor groups are handed to the builder as they were
 * decoded.
 */
package net.calbenia.pws.data.entity.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

import net.calbenia.pws.domain.entity.Station;

public class StationResponse {

    @SerializedName("id")
    public String stationId;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("lat")
    public String latitude;

    @SerializedName("lng")
    public String longitude;

    @SerializedName("timezone")
    public TimeZone timeZone;

    @SerializedName("soil_temp_sensors")
    public SensorData soilTempSensors;

    @SerializedName("soil_moisture_sensors")
    public SensorData soilMoistureSensors;

    /**
     * Precondition: response is non-null, since its fields are read directly. Every field is set
     * first, and the checks below then overwrite name and time zone where needed, so the builder
     * keeps the last value set.
     */
    public static Station toStation(StationResponse response) {
        Station.StationBuilder stationBuilder = Station.builder()
                .setId(response.stationId)
                .setLatitude(response.latitude)
                .setLongitude(response.longitude)
                .setName(response.name)
                .setTimeZone(response.timeZone)
                .setType(response.type)
                .setSoilMoistureSensors(response.soilMoistureSensors)
                .setSoilTempSensors(response.soilTempSensors);

        // TextUtils.isEmpty treats null and "" alike. For id "42" the name becomes "Unnamed
        // station 42", and a null id gives "Unnamed station null" through string concatenation.
        if (TextUtils.isEmpty(response.name))
            stationBuilder.setName("Unnamed station " + response.stationId);

        // TimeZone.getTimeZone never returns null, so after this step the built Station always has
        // a time zone.
        if (response.timeZone == null)
            stationBuilder.setTimeZone(TimeZone.getTimeZone("UTC"));

        return stationBuilder.build();
    }
}
