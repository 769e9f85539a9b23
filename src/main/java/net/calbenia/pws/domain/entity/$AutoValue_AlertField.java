/*
 * AlertField values are serialized to and from JSON with Gson. The abstract class passes its seven
 * constructor values straight to its superclass. The nested AlertFieldTypeAdapter reads an object
 * key by key into locals and builds an AutoValue_AlertField by position. Writing emits the same
 * seven keys from the getters. Several keys differ from getter names: "id" holds getName,
 * "fieldName" holds getKey, "displayName" holds getTitle, "system" holds getUnits and "units"
 * holds getFormat.
 */
package net.calbenia.pws.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

@SuppressWarnings("all")
abstract class $AutoValue_AlertField extends $$AutoValue_AlertField {

  /**
   * The parameter order (name, key, title, units, configuration, format, source) is the order
   * readAlertField must use in its constructor call.
   */
  $AutoValue_AlertField(
      String name,
      String key,
      String title,
      AlertField.AlertFieldUnits units,
      UnitsConfiguration configuration,
      String format,
      Alert.AlertSource source
  ) {
    super(
        name,
        key,
        title,
        units,
        configuration,
        format,
        source);
  }

  /**
   * Raw TypeAdapter subclass, so callers get Object from read and must pass an AlertField to
   * write.
   */
  @SuppressWarnings("unchecked")
  public static final class AlertFieldTypeAdapter extends TypeAdapter {
    /**
     * These fields are never changed after construction. They only supply null as the default for
     * absent or null keys.
     */
    private String fieldId = null;

    private String fieldName = null;

    private String displayName = null;

    /**
     * The field named system holds the AlertFieldUnits enum, and the String field named units
     * holds what the getters call format. The names are crossed relative to the constructor.
     */
    private AlertField.AlertFieldUnits system = null;

    private UnitsConfiguration unitsConfiguration = null;

    private String units = null;

    private Alert.AlertSource alertType = null;

    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> fieldNameAdapter;
    private final TypeAdapter<String> displayNameAdapter;
    private final TypeAdapter<AlertField.AlertFieldUnits> systemAdapter;
    private final TypeAdapter<UnitsConfiguration> unitsConfigurationAdapter;
    private final TypeAdapter<String> unitsAdapter;
    private final TypeAdapter<Alert.AlertSource> alertTypeAdapter;

    /**
     * Both the enum types and UnitsConfiguration must be resolvable by this Gson instance, or
     * construction fails.
     */
    public AlertFieldTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.fieldNameAdapter = gson.getAdapter(String.class);
      this.displayNameAdapter = gson.getAdapter(String.class);
      this.systemAdapter = gson.getAdapter(AlertField.AlertFieldUnits.class);
      this.unitsConfigurationAdapter = gson.getAdapter(UnitsConfiguration.class);
      this.unitsAdapter = gson.getAdapter(String.class);
      this.alertTypeAdapter = gson.getAdapter(Alert.AlertSource.class);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
      return readAlertField(jsonReader);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
      writeAlertField(jsonWriter, (AlertField) object);
    }

    public AlertField readAlertField(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the null defaults, so the adapter keeps no state between reads.
      String fieldId = this.fieldId;
      String fieldName = this.fieldName;
      String displayName = this.displayName;
      AlertField.AlertFieldUnits system = this.system;
      UnitsConfiguration unitsConfiguration = this.unitsConfiguration;
      String units = this.units;
      Alert.AlertSource alertType = this.alertType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed and leaves its local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            fieldId = this.idAdapter.read(jsonReader);
            continue;
          }
          case "fieldName": {
            fieldName = this.fieldNameAdapter.read(jsonReader);
            continue;
          }
          case "displayName": {
            displayName = this.displayNameAdapter.read(jsonReader);
            continue;
          }
          case "system": {
            system = this.systemAdapter.read(jsonReader);
            continue;
          }
          case "unitsConfiguration": {
            unitsConfiguration = this.unitsConfigurationAdapter.read(jsonReader);
            continue;
          }
          case "units": {
            units = this.unitsAdapter.read(jsonReader);
            continue;
          }
          case "alertType": {
            alertType = this.alertTypeAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognised keys are skipped whole, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Positional call: the "system" value fills the units slot and the "units" string fills the
      // format slot, mirroring what writeAlertField emits.
      return new AutoValue_AlertField(
          fieldId,
          fieldName,
          displayName,
          system,
          unitsConfiguration,
          units,
          alertType
      );
    }

    /**
     * A null AlertField is written as JSON null. Otherwise all seven keys are emitted in fixed
     * order, with null values passed to each key's adapter.
     */
    public void writeAlertField(JsonWriter jsonWriter, AlertField object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.getName());
      jsonWriter.name("fieldName");
      this.fieldNameAdapter.write(jsonWriter, object.getKey());
      jsonWriter.name("displayName");
      this.displayNameAdapter.write(jsonWriter, object.getTitle());
      jsonWriter.name("system");
      this.systemAdapter.write(jsonWriter, object.getUnits());
      jsonWriter.name("unitsConfiguration");
      this.unitsConfigurationAdapter.write(jsonWriter, object.getConfiguration());
      jsonWriter.name("units");
      this.unitsAdapter.write(jsonWriter, object.getFormat());
      jsonWriter.name("alertType");
      this.alertTypeAdapter.write(jsonWriter, object.getSource());
      jsonWriter.endObject();
    }
  }
}
