/*
 * An immutable, Parcelable station description whose getters carry the JSON names Gson uses
 * through the typeAdapter adapter, and which is built with StationBuilder. Equality and hashing
 * depend only on the id, so two stations with the same id but different names or coordinates are
 * equal and collapse into one entry in sets and maps. StationType maps the "wx" and "soil" type
 * codes.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

import net.calbenia.pws.data.entity.response.SensorData;

public abstract class Station implements Parcelable {

    public static TypeAdapter<Station> typeAdapter(Gson gson) {
        return new $AutoValue_Station.StationTypeAdapter(gson);
    }

    public static StationBuilder builder() {
        return new $$AutoValue_Station.AutoValueStationBuilder();
    }

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("lat")
    public abstract String getLatitude();

    @SerializedName("lng")
    public abstract String getLongitude();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("timezone")
    public abstract TimeZone getTimeZone();

    @SerializedName("type")
    public abstract String getType();

    @SerializedName("soil_moisture_sensors")
    public abstract SensorData getSoilMoistureSensors();

    @SerializedName("soil_temp_sensors")
    public abstract SensorData getSoilTempSensors();

    @Override
    public int hashCode() {
        // Starts from the constant 1000003 and XORs in the id's hash. Equal ids always give equal
        // hashes, and a null id throws NullPointerException.
        int hash = 1000003;
        hash ^= getId().hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Station) {
            Station that = (Station) object;
            // Only the ids are compared, and any Station subclass counts. A null id on this
            // station throws NullPointerException.
            return getId().equals(that.getId());
        }
        return false;
    }

    public static abstract class StationBuilder {
        public abstract StationBuilder setId(String id);

        public abstract StationBuilder setLatitude(String latitude);

        public abstract StationBuilder setLongitude(String longitude);

        public abstract StationBuilder setName(String name);

        public abstract StationBuilder setTimeZone(TimeZone timeZone);

        public abstract StationBuilder setType(String type);

        public abstract StationBuilder setSoilMoistureSensors(SensorData sensors);

        public abstract StationBuilder setSoilTempSensors(SensorData sensors);

        public abstract Station build();
    }

    public enum StationType {
        WEATHER,
        SOIL;

        public static StationType fromValue(String value) {
            // A switch on a String throws NullPointerException for null, and unknown codes such as
            // "WX" return null.
            switch (value) {
                case "wx":
                    return WEATHER;
                case "soil":
                    return SOIL;
            }
            return null;
        }

        /**
         * The inverse of fromValue: for example, SOIL gives "soil", and fromValue("soil") gives
         * SOIL again.
         */
        public String getValue() {
            switch (this) {
                case WEATHER:
                    return "wx";
                case SOIL:
                    return "soil";
            }
            return null;
        }
    }
}
