/*
 * Serialises a WeatherStation to and from JSON as an object with a single "weather_station" string
 * member, and passes the name through to the superclass constructor. Gson calls write and read,
 * which only forward to writeStation and readStation, and readStation returns a new
 * AutoValue_WeatherStation.
 */
package net.calbenia.pws.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WeatherStation
        extends $$AutoValue_WeatherStation {

    $AutoValue_WeatherStation(String weatherStation) {
        super(weatherStation);
    }

    public static final class WeatherStationTypeAdapter extends TypeAdapter<WeatherStation> {
        private final TypeAdapter<String> stringAdapter;
        /**
         * Starting value for the station name while reading. It is kept when the object has no
         * "weather_station" member or holds null there, and the shown code leaves it null.
         */
        private String defaultStation = null;

        public WeatherStationTypeAdapter(Gson gson) {
            this.stringAdapter = gson.getAdapter(String.class);
        }

        public void writeStation(JsonWriter jsonWriter, WeatherStation object) throws IOException {
            // A null station is written as JSON null rather than as an empty object, and
            // readStation turns that back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("weather_station");
            this.stringAdapter.write(jsonWriter, object.getWeatherStation());
            jsonWriter.endObject();
        }

        public WeatherStation readStation(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String weatherStation = this.defaultStation;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is null is consumed and otherwise ignored, so
                // {"weather_station": null} yields a station whose name is the default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "weather_station": {
                            weatherStation = this.stringAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            // Unknown members are skipped, so extra keys in the object do not
                            // break parsing.
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_WeatherStation(weatherStation);
        }

        @Override
        public void write(JsonWriter jsonWriter, WeatherStation object) throws IOException {
            writeStation(jsonWriter, object);
        }

        @Override
        public WeatherStation read(JsonReader jsonReader) throws IOException {
            return readStation(jsonReader);
        }

    }

}
