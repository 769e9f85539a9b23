/*
 * Station values are converted to and from JSON with Gson. The abstract class forwards its eight
 * constructor values unchanged to its superclass. StationTypeAdapter reads an object into locals
 * keyed by JSON names, then builds an AutoValue_Station by position. It writes the same eight keys
 * back from the getters. The JSON keys use short or snake_case forms: "lat", "lng",
 * "soil_moisture_sensors" and "soil_temp_sensors".
 */
package net.calbenia.pws.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.TimeZone;

import net.calbenia.pws.data.entity.response.SensorData;

@SuppressWarnings("all")
abstract class $AutoValue_Station extends $$AutoValue_Station {

  /**
   * The parameter order is what readStation must match when it constructs AutoValue_Station.
   */
  $AutoValue_Station(
      String id,
      String latitude,
      String longitude,
      String name,
      TimeZone timeZone,
      String type,
      SensorData soilMoistureSensors,
      SensorData soilTempSensors
  ) {
    super(
        id,
        latitude,
        longitude,
        name,
        timeZone,
        type,
        soilMoistureSensors,
        soilTempSensors);
  }

  /**
   * Raw TypeAdapter subclass, so read yields Object and write casts its argument to Station.
   */
  @SuppressWarnings("unchecked")
  public static final class StationTypeAdapter extends TypeAdapter {
    /**
     * These fields are never reassigned after construction. They only give null defaults for keys
     * that are missing or null in the JSON.
     */
    private String stationId = null;

    private String latitude = null;

    private String longitude = null;

    private String name = null;

    private TimeZone timezone = null;

    private String type = null;

    private SensorData soilMoistureSensors = null;

    private SensorData soilTempSensors = null;

    private final TypeAdapter<String> stationIdAdapter;
    private final TypeAdapter<String> latitudeAdapter;
    private final TypeAdapter<String> longitudeAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<TimeZone> timezoneAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<SensorData> soilMoistureSensorsAdapter;
    private final TypeAdapter<SensorData> soilTempSensorsAdapter;

    /**
     * TimeZone and SensorData must be resolvable by this Gson instance, since their adapters are
     * fetched here.
     */
    public StationTypeAdapter(Gson gson) {
      this.stationIdAdapter = gson.getAdapter(String.class);
      this.latitudeAdapter = gson.getAdapter(String.class);
      this.longitudeAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.timezoneAdapter = gson.getAdapter(TimeZone.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.soilMoistureSensorsAdapter = gson.getAdapter(SensorData.class);
      this.soilTempSensorsAdapter = gson.getAdapter(SensorData.class);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
      return readStation(jsonReader);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
      writeStation(jsonWriter, (Station) object);
    }

    public Station readStation(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults on every call, so one read cannot leak values into the
      // next.
      String stationId = this.stationId;
      String latitude = this.latitude;
      String longitude = this.longitude;
      String name = this.name;
      TimeZone timezone = this.timezone;
      String type = this.type;
      SensorData soilMoistureSensors = this.soilMoistureSensors;
      SensorData soilTempSensors = this.soilTempSensors;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and the property stays null. For example, "timezone":
        // null yields a null timeZone.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            stationId = this.stationIdAdapter.read(jsonReader);
            continue;
          }
          // Latitude and longitude are read as Strings under "lat" and "lng". A repeated key keeps
          // the value read last.
          case "lat": {
            latitude = this.latitudeAdapter.read(jsonReader);
            continue;
          }
          case "lng": {
            longitude = this.longitudeAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            continue;
          }
          case "timezone": {
            timezone = this.timezoneAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            type = this.typeAdapter.read(jsonReader);
            continue;
          }
          // Both sensor keys go through SensorData adapters of the same type, so each value must
          // parse as a SensorData object.
          case "soil_moisture_sensors": {
            soilMoistureSensors = this.soilMoistureSensorsAdapter.read(jsonReader);
            continue;
          }
          case "soil_temp_sensors": {
            soilTempSensors = this.soilTempSensorsAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Any other key has its whole value skipped, so extra keys in the JSON are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Latitude and longitude are both Strings, as are id, name and type, so swapping them here
      // would compile but mix up values.
      return new AutoValue_Station(
          stationId,
          latitude,
          longitude,
          name,
          timezone,
          type,
          soilMoistureSensors,
          soilTempSensors
      );
    }

    /**
     * A null Station becomes JSON null. Otherwise all eight keys are written in fixed order, with
     * null properties handed to their adapters.
     */
    public void writeStation(JsonWriter jsonWriter, Station object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.stationIdAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("lat");
      this.latitudeAdapter.write(jsonWriter, object.getLatitude());
      jsonWriter.name("lng");
      this.longitudeAdapter.write(jsonWriter, object.getLongitude());
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.getName());
      jsonWriter.name("timezone");
      // getTimeZone feeds the lower-case "timezone" key that readStation expects.
      this.timezoneAdapter.write(jsonWriter, object.getTimeZone());
      jsonWriter.name("type");
      this.typeAdapter.write(jsonWriter, object.getType());
      jsonWriter.name("soil_moisture_sensors");
      this.soilMoistureSensorsAdapter.write(jsonWriter, object.getSoilMoistureSensors());
      jsonWriter.name("soil_temp_sensors");
      this.soilTempSensorsAdapter.write(jsonWriter, object.getSoilTempSensors());
      jsonWriter.endObject();
    }
  }
}
