/*
 * Alert values are converted to and from JSON objects with Gson. The abstract class only forwards
 * its 21 constructor arguments to its superclass. The nested AlertTypeAdapter does the JSON work.
 * For each property it looks up an adapter from a Gson instance. Reading collects key values into
 * locals and hands them by position to the AutoValue_Alert constructor. Writing calls the Alert
 * getters in a fixed order and names each value with a JSON key that often differs from the getter
 * name, such as "condition" for getComparison or "description" for getSummary.
 */
package net.calbenia.pws.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * Adds only a constructor, so every property value comes from the superclass.
 */
@SuppressWarnings("all")
abstract class $AutoValue_Alert extends $$AutoValue_Alert {

  /**
   * The parameter order here is the positional contract that readAlert follows when it builds an
   * AutoValue_Alert. Reordering parameters means reordering that call too.
   */
  $AutoValue_Alert(
      String id,
      Alert.AlertComparison comparison,
      Alert.AlertRepeat repeat,
      String fieldDisplayName,
      Integer ongoingRange,
      Calendar start,
      Calendar end,
      String compareValue,
      String summary,
      String units,
      Alert.AlertPeriod period,
      boolean enabled,
      boolean sendEmail,
      boolean sendSms,
      String stationId,
      String fieldId,
      Alert.AlertSource source,
      WeatherStation station,
      Date triggeredAt,
      String currentValue,
      String dismissed
  ) {
    // Arguments pass through unchanged and in the same order. No null checks are made at this
    // level.
    super(
        id,
        comparison,
        repeat,
        fieldDisplayName,
        ongoingRange,
        start,
        end,
        compareValue,
        summary,
        units,
        period,
        enabled,
        sendEmail,
        sendSms,
        stationId,
        fieldId,
        source,
        station,
        triggeredAt,
        currentValue,
        dismissed);
  }

  /**
   * The adapter extends the raw TypeAdapter, so read returns Object and write accepts Object. Type
   * safety rests on the cast in write and on readAlert returning an Alert.
   */
  @SuppressWarnings("unchecked")
  public static final class AlertTypeAdapter extends TypeAdapter {
    /**
     * These instance fields are never assigned after construction. They act only as the starting
     * values for keys that are absent or null in the JSON: null for object types and false for the
     * three booleans.
     */
    private String alertId = null;

    private Alert.AlertComparison condition = null;

    private Alert.AlertRepeat frequency = null;

    private String fieldDisplayName = null;

    private Integer forecastRangeOngoing = null;

    private Calendar forecastRangeStart = null;

    private Calendar forecastRangeEnd = null;

    private String compareValue = null;

    private String description = null;

    private String units = null;

    private Alert.AlertPeriod forecastRangeType = null;

    private boolean enabled = false;

    private boolean sendEmail = false;

    private boolean sendSms = false;

    private String weatherStationId = null;

    private String alertFieldId = null;

    private Alert.AlertSource alertType = null;

    private WeatherStation weatherStation = null;

    private Date triggeredDate = null;

    private String currentConditionsValue = null;

    private String dismissed = null;

    /**
     * There is one delegate adapter per property, fetched once in the constructor and reused for
     * every read and write.
     */
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<Alert.AlertComparison> conditionAdapter;
    private final TypeAdapter<Alert.AlertRepeat> frequencyAdapter;
    private final TypeAdapter<String> fieldDisplayNameAdapter;
    private final TypeAdapter<Integer> forecastRangeOngoingAdapter;
    private final TypeAdapter<Calendar> forecastRangeStartAdapter;
    private final TypeAdapter<Calendar> forecastRangeEndAdapter;
    private final TypeAdapter<String> compareValueAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> unitsAdapter;
    private final TypeAdapter<Alert.AlertPeriod> forecastRangeTypeAdapter;
    private final TypeAdapter<Boolean> enabledAdapter;
    private final TypeAdapter<Boolean> sendEmailAdapter;
    private final TypeAdapter<Boolean> sendSmsAdapter;
    private final TypeAdapter<String> weatherStationIdAdapter;
    private final TypeAdapter<String> alertFieldIdAdapter;
    private final TypeAdapter<Alert.AlertSource> alertTypeAdapter;
    private final TypeAdapter<WeatherStation> weatherStationAdapter;
    private final TypeAdapter<Date> triggeredDateAdapter;
    private final TypeAdapter<String> currentConditionsValueAdapter;
    private final TypeAdapter<String> dismissedAdapter;

    /**
     * Each property type must be resolvable by the given Gson instance, including the Alert enums,
     * Calendar, Date and WeatherStation. Otherwise getAdapter fails here, before any JSON is
     * touched.
     */
    public AlertTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.conditionAdapter = gson.getAdapter(Alert.AlertComparison.class);
      this.frequencyAdapter = gson.getAdapter(Alert.AlertRepeat.class);
      this.fieldDisplayNameAdapter = gson.getAdapter(String.class);
      this.forecastRangeOngoingAdapter = gson.getAdapter(Integer.class);
      this.forecastRangeStartAdapter = gson.getAdapter(Calendar.class);
      this.forecastRangeEndAdapter = gson.getAdapter(Calendar.class);
      this.compareValueAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.unitsAdapter = gson.getAdapter(String.class);
      this.forecastRangeTypeAdapter = gson.getAdapter(Alert.AlertPeriod.class);
      this.enabledAdapter = gson.getAdapter(Boolean.class);
      this.sendEmailAdapter = gson.getAdapter(Boolean.class);
      this.sendSmsAdapter = gson.getAdapter(Boolean.class);
      this.weatherStationIdAdapter = gson.getAdapter(String.class);
      this.alertFieldIdAdapter = gson.getAdapter(String.class);
      this.alertTypeAdapter = gson.getAdapter(Alert.AlertSource.class);
      this.weatherStationAdapter = gson.getAdapter(WeatherStation.class);
      this.triggeredDateAdapter = gson.getAdapter(Date.class);
      this.currentConditionsValueAdapter = gson.getAdapter(String.class);
      this.dismissedAdapter = gson.getAdapter(String.class);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
      return readAlert(jsonReader);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
      writeAlert(jsonWriter, (Alert) object);
    }

    /**
     * JSON null yields null. Otherwise each known key overwrites its local variable. A repeated
     * key keeps its last value, and unknown keys are skipped. Values reach the constructor by
     * position. writeAlert uses the same keys, so an Alert round-trips.
     */
    public Alert readAlert(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Copying the defaults into locals keeps the adapter's fields untouched. Each call therefore
      // starts from the same defaults, whatever earlier reads contained.
      String alertId = this.alertId;
      Alert.AlertComparison condition = this.condition;
      Alert.AlertRepeat frequency = this.frequency;
      String fieldDisplayName = this.fieldDisplayName;
      Integer forecastRangeOngoing = this.forecastRangeOngoing;
      Calendar forecastRangeStart = this.forecastRangeStart;
      Calendar forecastRangeEnd = this.forecastRangeEnd;
      String compareValue = this.compareValue;
      String description = this.description;
      String units = this.units;
      Alert.AlertPeriod forecastRangeType = this.forecastRangeType;
      boolean enabled = this.enabled;
      boolean sendEmail = this.sendEmail;
      boolean sendSms = this.sendSms;
      String weatherStationId = this.weatherStationId;
      String alertFieldId = this.alertFieldId;
      Alert.AlertSource alertType = this.alertType;
      WeatherStation weatherStation = this.weatherStation;
      Date triggeredDate = this.triggeredDate;
      String currentConditionsValue = this.currentConditionsValue;
      String dismissed = this.dismissed;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so the local keeps its default. For example,
        // "enabled": null leaves enabled false, and "id": null leaves alertId null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case stores into exactly one local and continues the loop. A key appearing twice is
        // simply read twice.
        switch (_name) {
          case "id": {
            alertId = this.idAdapter.read(jsonReader);
            continue;
          }
          case "condition": {
            condition = this.conditionAdapter.read(jsonReader);
            continue;
          }
          case "frequency": {
            frequency = this.frequencyAdapter.read(jsonReader);
            continue;
          }
          case "fieldDisplayName": {
            fieldDisplayName = this.fieldDisplayNameAdapter.read(jsonReader);
            continue;
          }
          case "forecastRangeOngoing": {
            forecastRangeOngoing = this.forecastRangeOngoingAdapter.read(jsonReader);
            continue;
          }
          case "forecastRangeStart": {
            forecastRangeStart = this.forecastRangeStartAdapter.read(jsonReader);
            continue;
          }
          case "forecastRangeEnd": {
            forecastRangeEnd = this.forecastRangeEndAdapter.read(jsonReader);
            continue;
          }
          case "compareValue": {
            compareValue = this.compareValueAdapter.read(jsonReader);
            continue;
          }
          case "description": {
            description = this.descriptionAdapter.read(jsonReader);
            continue;
          }
          case "units": {
            units = this.unitsAdapter.read(jsonReader);
            continue;
          }
          case "forecastRangeType": {
            forecastRangeType = this.forecastRangeTypeAdapter.read(jsonReader);
            continue;
          }
          case "enabled": {
            // The delegate returns a Boolean that is unboxed into the primitive. JSON nulls never
            // reach this point because they were filtered above.
            enabled = this.enabledAdapter.read(jsonReader);
            continue;
          }
          case "sendEmail": {
            sendEmail = this.sendEmailAdapter.read(jsonReader);
            continue;
          }
          case "sendSms": {
            sendSms = this.sendSmsAdapter.read(jsonReader);
            continue;
          }
          case "weatherStationId": {
            weatherStationId = this.weatherStationIdAdapter.read(jsonReader);
            continue;
          }
          case "alertFieldId": {
            alertFieldId = this.alertFieldIdAdapter.read(jsonReader);
            continue;
          }
          case "alertType": {
            alertType = this.alertTypeAdapter.read(jsonReader);
            continue;
          }
          case "weatherStation": {
            weatherStation = this.weatherStationAdapter.read(jsonReader);
            continue;
          }
          case "triggeredDate": {
            triggeredDate = this.triggeredDateAdapter.read(jsonReader);
            continue;
          }
          case "currentConditionsValue": {
            currentConditionsValue = this.currentConditionsValueAdapter.read(jsonReader);
            continue;
          }
          case "dismissed": {
            dismissed = this.dismissedAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, including nested objects or arrays. An unknown
            // key such as "extra": {"a": [1, 2]} therefore leaves the reader at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must line up with the $AutoValue_Alert constructor order. Many neighbours are
      // Strings, so swapping two of them, such as compareValue and description, still compiles but
      // fills the wrong properties.
      return new AutoValue_Alert(
          alertId,
          condition,
          frequency,
          fieldDisplayName,
          forecastRangeOngoing,
          forecastRangeStart,
          forecastRangeEnd,
          compareValue,
          description,
          units,
          forecastRangeType,
          enabled,
          sendEmail,
          sendSms,
          weatherStationId,
          alertFieldId,
          alertType,
          weatherStation,
          triggeredDate,
          currentConditionsValue,
          dismissed
      );
    }

    /**
     * Every one of the 21 keys is written on each call, always in this order. Null property values
     * are passed to their delegate adapter, which emits a JSON null for the key.
     */
    public void writeAlert(JsonWriter jsonWriter, Alert object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("condition");
      // The "condition", "frequency" and "forecastRangeType" keys carry the comparison, repeat and
      // period enums under different names from their getters.
      this.conditionAdapter.write(jsonWriter, object.getComparison());
      jsonWriter.name("frequency");
      this.frequencyAdapter.write(jsonWriter, object.getRepeat());
      jsonWriter.name("fieldDisplayName");
      this.fieldDisplayNameAdapter.write(jsonWriter, object.getFieldDisplayName());
      jsonWriter.name("forecastRangeOngoing");
      this.forecastRangeOngoingAdapter.write(jsonWriter, object.getOngoingRange());
      jsonWriter.name("forecastRangeStart");
      this.forecastRangeStartAdapter.write(jsonWriter, object.getStart());
      jsonWriter.name("forecastRangeEnd");
      this.forecastRangeEndAdapter.write(jsonWriter, object.getEnd());
      jsonWriter.name("compareValue");
      this.compareValueAdapter.write(jsonWriter, object.getCompareValue());
      jsonWriter.name("description");
      // The summary getter feeds the "description" key, which readAlert maps back into the summary
      // constructor slot.
      this.descriptionAdapter.write(jsonWriter, object.getSummary());
      jsonWriter.name("units");
      this.unitsAdapter.write(jsonWriter, object.getUnits());
      jsonWriter.name("forecastRangeType");
      this.forecastRangeTypeAdapter.write(jsonWriter, object.getPeriod());
      jsonWriter.name("enabled");
      // Primitive getters are boxed here.
      this.enabledAdapter.write(jsonWriter, object.isEnabled());
      jsonWriter.name("sendEmail");
      this.sendEmailAdapter.write(jsonWriter, object.isSendEmail());
      jsonWriter.name("sendSms");
      this.sendSmsAdapter.write(jsonWriter, object.isSendSms());
      jsonWriter.name("weatherStationId");
      // The station id, field id, source and station getters map to the keys "weatherStationId",
      // "alertFieldId", "alertType" and "weatherStation", matching the read cases.
      this.weatherStationIdAdapter.write(jsonWriter, object.getStationId());
      jsonWriter.name("alertFieldId");
      this.alertFieldIdAdapter.write(jsonWriter, object.getFieldId());
      jsonWriter.name("alertType");
      this.alertTypeAdapter.write(jsonWriter, object.getSource());
      jsonWriter.name("weatherStation");
      this.weatherStationAdapter.write(jsonWriter, object.getStation());
      jsonWriter.name("triggeredDate");
      // triggeredAt and currentValue are written as "triggeredDate" and "currentConditionsValue".
      // dismissed keeps the same name as its getter.
      this.triggeredDateAdapter.write(jsonWriter, object.getTriggeredAt());
      jsonWriter.name("currentConditionsValue");
      this.currentConditionsValueAdapter.write(jsonWriter, object.getCurrentValue());
      jsonWriter.name("dismissed");
      this.dismissedAdapter.write(jsonWriter, object.getDismissed());
      jsonWriter.endObject();
    }
  }
}
