/*
 * Parcelable value type holding one station name, which Gson reads under the key weather_station.
 * typeAdapter supplies the Gson reader and writer for it, and builder returns a builder whose
 * build creates instances.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class WeatherStation implements Parcelable {

    public static TypeAdapter<WeatherStation> typeAdapter(Gson gson) {
        return new $AutoValue_WeatherStation.WeatherStationTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_WeatherStation.WeatherStationBuilder();
    }

    @SerializedName("weather_station")
    public abstract String getWeatherStation();

    public static abstract class Builder {
        public abstract Builder setWeatherStation(String value);

        public abstract WeatherStation build();
    }
}
