/*
 * Adds Gson serialization of a units choice as a JSON object keyed temp, speed, pressure,
 * precipitation and distance. The adapter fetches one Gson adapter per unit enum when it is
 * created, writes each enum through it, and on reading gathers the five values before passing them
 * to the concrete class's constructor, which rejects any still null. The constructor here only
 * forwards to the value base class.
 */
package net.calbenia.pws.domain.entity.units;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds the Gson type adapter for UnitsConfiguration.
 */
abstract class $AutoValue_UnitsConfiguration extends $$AutoValue_UnitsConfiguration {

    $AutoValue_UnitsConfiguration(
            final TemperatureUnit temperatureUnit,
            final SpeedUnit speedUnit,
            final PressureUnit pressureUnit,
            final PrecipitationUnit precipitationUnit,
            final DistanceUnit distanceUnit) {
        super(temperatureUnit, speedUnit, pressureUnit, precipitationUnit, distanceUnit);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UnitsConfiguration> {
        private final TypeAdapter<TemperatureUnit> temperatureAdapter;
        private final TypeAdapter<SpeedUnit> speedAdapter;
        private final TypeAdapter<PressureUnit> pressureAdapter;
        private final TypeAdapter<PrecipitationUnit> precipitationAdapter;
        private final TypeAdapter<DistanceUnit> distanceAdapter;
        /**
         * These start null and nothing in this class assigns them again, so a key that is absent
         * or null in the JSON leaves its unit null.
         */
        private TemperatureUnit temperatureUnitDefault = null;
        private SpeedUnit speedUnitDefault = null;
        private PressureUnit pressureUnitDefault = null;
        private PrecipitationUnit precipitationUnitDefault = null;
        private DistanceUnit distanceUnitDefault = null;

        /**
         * Resolves the five enum adapters once, when the adapter is created, rather than on every
         * read or write.
         */
        public GsonTypeAdapter(final Gson gson) {
            temperatureAdapter = gson.getAdapter(TemperatureUnit.class);
            speedAdapter = gson.getAdapter(SpeedUnit.class);
            pressureAdapter = gson.getAdapter(PressureUnit.class);
            precipitationAdapter = gson.getAdapter(PrecipitationUnit.class);
            distanceAdapter = gson.getAdapter(DistanceUnit.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, UnitsConfiguration object) throws IOException {
            // A null configuration is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // With defaults() and Gson's standard enum adapter the output is
            // {"temp":"F","speed":"MPH","pressure":"IN","precipitation":"IN","distance":"MI"}.
            jsonWriter.beginObject();
            jsonWriter.name("temp");
            temperatureAdapter.write(jsonWriter, object.getTemperatureUnit());
            jsonWriter.name("speed");
            speedAdapter.write(jsonWriter, object.getSpeedUnit());
            jsonWriter.name("pressure");
            pressureAdapter.write(jsonWriter, object.getPressureUnit());
            jsonWriter.name("precipitation");
            precipitationAdapter.write(jsonWriter, object.getPrecipitationUnit());
            jsonWriter.name("distance");
            distanceAdapter.write(jsonWriter, object.getDistanceUnit());
            jsonWriter.endObject();
        }

        @Override
        public UnitsConfiguration read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            TemperatureUnit temperatureUnit = temperatureUnitDefault;
            SpeedUnit speedUnit = speedUnitDefault;
            PressureUnit pressureUnit = pressureUnitDefault;
            PrecipitationUnit precipitationUnit = precipitationUnitDefault;
            DistanceUnit distanceUnit = distanceUnitDefault;
            // Keys may arrive in any order; if a key repeats, its last value wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, leaving that unit at its default of null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "temp": {
                        temperatureUnit = temperatureAdapter.read(jsonReader);
                        continue;
                    }
                    case "speed": {
                        speedUnit = speedAdapter.read(jsonReader);
                        continue;
                    }
                    case "pressure": {
                        pressureUnit = pressureAdapter.read(jsonReader);
                        continue;
                    }
                    case "precipitation": {
                        precipitationUnit = precipitationAdapter.read(jsonReader);
                        continue;
                    }
                    case "distance": {
                        distanceUnit = distanceAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped so extra fields do not break reading; after the
                    // switch the loop goes on to the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A unit still null here makes the constructor throw NullPointerException, e.g.
            // {"temp":"C"} alone fails with "Null speed".
            return new AutoValue_UnitsConfiguration(
                    temperatureUnit,
                    speedUnit,
                    pressureUnit,
                    precipitationUnit,
                    distanceUnit);
        }
    }
}
