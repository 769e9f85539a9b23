/*
 * Holds one weather-station observation as Gson builds it from a response and maps it into two
 * domain objects: StationSettings for the station-wide readings and CurrentConditions for the
 * summary. Almost every measurement arrives as text in both unit systems. The mapping methods do
 * not convert units; they pick one member of each pair from the UnitsConfiguration. Timestamps go
 * to the station's time zone, either by wrapping a full Date in a Calendar or by passing a
 * time-of-day string to DateFormatter.parseTime. toDailySummary also flattens the nested leaf and
 * soil blocks into an ordered SoilItem list through addSoilReadings. Neither mapping method writes
 * to the fields, so both can be called on one instance in either order.
 */
package net.calbenia.pws.data.entity.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import timber.log.Timber;
import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.SoilItem;
import net.calbenia.pws.domain.entity.SoilItem.Builder;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.presentation.common.format.DateFormatter;

public class WeatherObservation {
	/**
	 * Most readings come as a Celsius/Fahrenheit, mb/in, km/h/mph or mm/in pair. Only the member
	 * chosen by the matching unit setting is read and the other is ignored. Day high and low time
	 * fields are text that is parsed later against the station's time zone.
	 */
	@Expose @SerializedName("dewpoint_day_high_c") public String dewpointDayHighC;
	@Expose @SerializedName("dewpoint_day_high_f") public String dewpointDayHighF;
	@Expose @SerializedName("dewpoint_day_high_time") public String dewpointDayHighTime;
	@Expose @SerializedName("dewpoint_day_low_c") public String dewpointDayLowC;
	@Expose @SerializedName("dewpoint_day_low_f") public String dewpointDayLowF;
	@Expose @SerializedName("dewpoint_day_low_time") public String dewpointDayLowTime;
	@Expose @SerializedName("pressure_mb") public String pressureMb;
	@Expose @SerializedName("pressure_in") public String pressureIn;
	@Expose @SerializedName("pressure_day_high_mb") public String pressureDayHighMb;
	@Expose @SerializedName("pressure_day_high_in") public String pressureDayHighIn;
	@Expose @SerializedName("pressure_day_high_time") public String pressureDayHighTime;
	@Expose @SerializedName("pressure_day_low_mb") public String pressureDayLowMb;
	@Expose @SerializedName("pressure_day_low_in") public String pressureDayLowIn;
	@Expose @SerializedName("pressure_day_low_time") public String pressureDayLowTime;
	/**
	 * Passed on unchanged whatever pressure unit is selected.
	 */
	@Expose @SerializedName("pressure_tendency") public String pressureTendency;
	/**
	 * Humidity values have no unit pair and are copied as text into StationSettings.
	 */
	@Expose @SerializedName("humidity") public String humidity;
	@Expose @SerializedName("humidity_day_high") public String humidityDayHigh;
	@Expose @SerializedName("humidity_day_high_time") public String humidityDayHighTime;
	@Expose @SerializedName("humidity_day_low") public String humidityDayLow;
	@Expose @SerializedName("humidity_day_low_time") public String humidityDayLowTime;
	@Expose @SerializedName("wind_speed_mph") public String windSpeedMph;
	@Expose @SerializedName("wind_speed_kmh") public String windSpeedKmh;
	/**
	 * The only reading in this class turned into a number; all the others reach the domain objects
	 * as text.
	 */
	@Expose @SerializedName("wind_dir_degrees") public String windDirDegrees;
	@Expose @SerializedName("wind_gust_mph") public String windGustMph;
	@Expose @SerializedName("wind_gust_kmh") public String windGustKmh;
	@Expose @SerializedName("wind_ten_min_avg_mph") public String windTenMinAvgMph;
	@Expose @SerializedName("temp_c") public String tempC;
	/**
	 * One of three Date fields, built by Gson itself. The mapping methods only wrap it in a
	 * Calendar set to the station's time zone, so the instant does not change.
	 */
	@Expose @SerializedName("last_updated") public Date lastUpdated;
	/**
	 * Copied unchanged into StationSettings.
	 */
	@Expose @SerializedName("moon_phase") public String moonPhase;
	@Expose @SerializedName("wind_ten_min_avg_kmh") public String windTenMinAvgKmh;
	@Expose @SerializedName("wind_ten_min_gust_mph") public String windTenMinGustMph;
	@Expose @SerializedName("wind_ten_min_gust_kmh") public String windTenMinGustKmh;
	@Expose @SerializedName("rain_day_in") public String rainDayIn;
	@Expose @SerializedName("rain_day_mm") public String rainDayMm;
	@Expose @SerializedName("rain_storm_in") public String rainStormIn;
	@Expose @SerializedName("rain_storm_mm") public String rainStormMm;
	@Expose @SerializedName("rain_month_in") public String rainMonthIn;
	@Expose @SerializedName("rain_month_mm") public String rainMonthMm;
	@Expose @SerializedName("rain_year_in") public String rainYearIn;
	@Expose @SerializedName("rain_year_mm") public String rainYearMm;
	@Expose @SerializedName("rain_rate_per_hr_in") public String rainRatePerHrIn;
	@Expose @SerializedName("rain_rate_per_hr_mm") public String rainRatePerHrMm;
	/**
	 * Like lastUpdated, sunrise and sunset are wrapped in station-zone Calendars by toWeatherData.
	 */
	@Expose @SerializedName("sunrise") public Date sunrise;
	@Expose @SerializedName("sunset") public Date sunset;
	/**
	 * Nested block of up to ten soil temperature and ten soil moisture channels; only
	 * addSoilReadings reads it, and a null block adds no soil items.
	 */
	@Expose @SerializedName("soil") public SoilSensorReadings soil;
	/**
	 * Solar radiation has no unit pair and is read only by toDailySummary.
	 */
	@Expose @SerializedName("solar_radiation") public String solarRadiation;
	@Expose @SerializedName("solar_radiation_day_high") public String solarRadiationDayHigh;
	@Expose @SerializedName("solar_radiation_day_high_time") public String solarRadiationDayHighTime;
	/**
	 * Evapotranspiration totals follow the precipitation unit setting and are read only by
	 * toDailySummary.
	 */
	@Expose @SerializedName("et_day_in") public String etDayIn;
	@Expose @SerializedName("et_day_mm") public String etDayMm;
	@Expose @SerializedName("et_month_mm") public String etMonthMm;
	@Expose @SerializedName("et_month_in") public String etMonthIn;
	@Expose @SerializedName("et_year_mm") public String etYearMm;
	@Expose @SerializedName("et_year_in") public String etYearIn;
	/**
	 * Only the first leaf wetness channel of this block is read, by addSoilReadings.
	 */
	@Expose @SerializedName("leaf_data") public LeafWetnessResponse leafData;
	@Expose @SerializedName("temp_f") public String tempF;
	@Expose @SerializedName("temp_high_c") public String tempHighC;
	@Expose @SerializedName("temp_high_f") public String tempHighF;
	@Expose @SerializedName("temp_high_time") public String tempHighTime;
	@Expose @SerializedName("temp_low_c") public String tempLowC;
	@Expose @SerializedName("temp_low_f") public String tempLowF;
	@Expose @SerializedName("temp_low_time") public String tempLowTime;
	@Expose @SerializedName("heat_index_c") public String heatIndexC;
	@Expose @SerializedName("heat_index_f") public String heatIndexF;
	@Expose @SerializedName("heat_index_day_high_c") public String heatIndexDayHighC;
	@Expose @SerializedName("heat_index_day_high_f") public String heatIndexDayHighF;
	@Expose @SerializedName("heat_index_day_high_time") public String heatIndexDayHighTime;
	@Expose @SerializedName("heat_index_day_low_c") public String heatIndexDayLowC;
	@Expose @SerializedName("heat_index_day_low_f") public String heatIndexDayLowF;
	@Expose @SerializedName("heat_index_day_low_time") public String heatIndexDayLowTime;
	/**
	 * Wind chill values, like dew point and heat index, are chosen by the temperature unit in
	 * toWeatherData.
	 */
	@Expose @SerializedName("windchill_c") public String windchillC;
	@Expose @SerializedName("windchill_f") public String windchillF;
	@Expose @SerializedName("windchill_day_low_c") public String windchillDayLowC;
	@Expose @SerializedName("windchill_day_low_f") public String windchillDayLowF;
	@Expose @SerializedName("windchill_day_low_time") public String windchillDayLowTime;
	@Expose @SerializedName("windchill_day_high_c") public String windchillDayHighC;
	@Expose @SerializedName("windchill_day_high_f") public String windchillDayHighF;
	@Expose @SerializedName("windchill_day_high_time") public String windchillDayHighTime;
	@Expose @SerializedName("dewpoint_c") public String dewpointC;
	@Expose @SerializedName("dewpoint_f") public String dewpointF;

	// Runs the callable only for a non-null, non-empty value; failures are logged and yield null.
	private static <T> T callIfPresent(Object value, Callable<T> callable) {
		// Stays null unless the callable runs and returns normally.
		T result = null;
		// A Date or any other non-text value passes on being non-null alone. For text, both null
		// and empty skip the callable, so an empty windDirDegrees gives null and logs nothing.
		if (value != null && (!(value instanceof CharSequence) || !TextUtils.isEmpty((CharSequence) value)))
			try {
				// Whatever the callable throws, such as a NumberFormatException from the wind
				// parse, is caught here and never reaches the caller.
				result = callable.call();
			} catch (Exception e) {
				// Logged with its stack trace; the caller only sees the null result.
				Timber.e(e);
			}
		return result;
	}

	/**
	 * Appends SoilItems to readings in a fixed order: the leaf wetness item first, then soil
	 * temperature channels 1 to 10, then soil moisture channels 1 to 10. A soil channel whose
	 * current value is null or empty is skipped. Sensor numbers count only the channels kept,
	 * separately for temperature and moisture. Example: if only temperature channels 1 and 3 are
	 * present, they get numbers 1 and 2, but their sensor values still come from value1 and value3
	 * of the station's temperature SensorData.
	 */
	private void addSoilReadings(Station station, UnitsConfiguration unitsConfiguration, List<SoilItem> readings) {
		// Leaf wetness is added whenever the block exists, even if its current value is empty. It
		// is always sensor number 1, and its values are copied with no unit choice.
		if (leafData != null) {
			final Builder builder = SoilItem.builder();
			builder.setSensorNumber(1);
			builder.setCurrentValue(leafData.leafWetness1Current);
			builder.setType(SoilItem.SoilType.WETNESS);
			// High and low times are time-of-day text resolved in the station's zone, the same way
			// as in every soil channel below.
			builder.setHighTime(DateFormatter.parseTime(leafData.leafWetness1DayHighTime, station.getTimeZone()));
			builder.setLowTime(DateFormatter.parseTime(leafData.leafWetness1DayLowTime, station.getTimeZone()));
			builder.setHighValue(leafData.leafWetness1DayHigh);
			builder.setLowValue(leafData.leafWetness1DayLow);
			readings.add(builder.build());
		}
		if (soil != null) {
			// Running count of temperature channels kept so far; each item takes the new count as
			// its sensor number.
			int index = 0;
			// Either may be null, in which case the soil items are built without a sensor value.
			SensorData moistureSensorData = station.getSoilMoistureSensors();
			SensorData tempSensorData = station.getSoilTempSensors();

			// Presence is tested on the Celsius current value whatever temperature unit is
			// selected.
			if (!TextUtils.isEmpty(soil.soilTemp1CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				// Current, high and low values all come from the member of the pair chosen by the
				// temperature unit, so an item never mixes Celsius and Fahrenheit.
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp1CurrentC);
						builder.setHighValue(soil.soilTemp1DayHighC);
						builder.setLowValue(soil.soilTemp1DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp1CurrentF);
						builder.setHighValue(soil.soilTemp1DayHighF);
						builder.setLowValue(soil.soilTemp1DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp1DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp1DayLowTime, station.getTimeZone()));
				// The sensor value is taken by channel position (value1 for channel 1), not by the
				// compacted sensor number.
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value1);
				}
				// Added only after every field is set, so readings holds only finished items.
				readings.add(builder.build());
			}
			// Channels 2 to 10 repeat the channel 1 steps with their own fields and their own
			// SensorData slot. All ten blocks must stay alike when one is changed.
			if (!TextUtils.isEmpty(soil.soilTemp2CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp2CurrentC);
						builder.setHighValue(soil.soilTemp2DayHighC);
						builder.setLowValue(soil.soilTemp2DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp2CurrentF);
						builder.setHighValue(soil.soilTemp2DayHighF);
						builder.setLowValue(soil.soilTemp2DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp2DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp2DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value2);
				}
				readings.add(builder.build());
			}
			// Example: if channel 2 was empty and channel 1 present, this channel becomes sensor
			// number 2 and reads value3.
			if (!TextUtils.isEmpty(soil.soilTemp3CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp3CurrentC);
						builder.setHighValue(soil.soilTemp3DayHighC);
						builder.setLowValue(soil.soilTemp3DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp3CurrentF);
						builder.setHighValue(soil.soilTemp3DayHighF);
						builder.setLowValue(soil.soilTemp3DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp3DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp3DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value3);
				}
				readings.add(builder.build());
			}
			// index reaches 4 here only if channels 1 to 3 were all present.
			if (!TextUtils.isEmpty(soil.soilTemp4CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp4CurrentC);
						builder.setHighValue(soil.soilTemp4DayHighC);
						builder.setLowValue(soil.soilTemp4DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp4CurrentF);
						builder.setHighValue(soil.soilTemp4DayHighF);
						builder.setLowValue(soil.soilTemp4DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp4DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp4DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value4);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilTemp5CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp5CurrentC);
						builder.setHighValue(soil.soilTemp5DayHighC);
						builder.setLowValue(soil.soilTemp5DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp5CurrentF);
						builder.setHighValue(soil.soilTemp5DayHighF);
						builder.setLowValue(soil.soilTemp5DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp5DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp5DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value5);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilTemp6CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp6CurrentC);
						builder.setHighValue(soil.soilTemp6DayHighC);
						builder.setLowValue(soil.soilTemp6DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp6CurrentF);
						builder.setHighValue(soil.soilTemp6DayHighF);
						builder.setLowValue(soil.soilTemp6DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp6DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp6DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value6);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilTemp7CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp7CurrentC);
						builder.setHighValue(soil.soilTemp7DayHighC);
						builder.setLowValue(soil.soilTemp7DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp7CurrentF);
						builder.setHighValue(soil.soilTemp7DayHighF);
						builder.setLowValue(soil.soilTemp7DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp7DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp7DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value7);
				}
				readings.add(builder.build());
			}
			// Same steps; the sensor value comes from value8 whatever number this item is given.
			if (!TextUtils.isEmpty(soil.soilTemp8CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp8CurrentC);
						builder.setHighValue(soil.soilTemp8DayHighC);
						builder.setLowValue(soil.soilTemp8DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp8CurrentF);
						builder.setHighValue(soil.soilTemp8DayHighF);
						builder.setLowValue(soil.soilTemp8DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp8DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp8DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value8);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilTemp9CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp9CurrentC);
						builder.setHighValue(soil.soilTemp9DayHighC);
						builder.setLowValue(soil.soilTemp9DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp9CurrentF);
						builder.setHighValue(soil.soilTemp9DayHighF);
						builder.setLowValue(soil.soilTemp9DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp9DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp9DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value9);
				}
				readings.add(builder.build());
			}
			// Last temperature channel; if all ten are present this item gets sensor number 10.
			if (!TextUtils.isEmpty(soil.soilTemp10CurrentC)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				switch (unitsConfiguration.getTemperatureUnit()) {
					case C:
						builder.setCurrentValue(soil.soilTemp10CurrentC);
						builder.setHighValue(soil.soilTemp10DayHighC);
						builder.setLowValue(soil.soilTemp10DayLowC);
						break;
					case F:
						builder.setCurrentValue(soil.soilTemp10CurrentF);
						builder.setHighValue(soil.soilTemp10DayHighF);
						builder.setLowValue(soil.soilTemp10DayLowF);
						break;
				}
				builder.setType(SoilItem.SoilType.TEMPERATURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilTemp10DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilTemp10DayLowTime, station.getTimeZone()));
				if (tempSensorData != null) {
					builder.setSensorValue(tempSensorData.value10);
				}
				readings.add(builder.build());
			}

			// Restarts the count so the first kept moisture channel is number 1, even though
			// temperature items come before it in the list.
			index = 0;

			// Moisture values have no unit pair and are copied as text; the presence and numbering
			// rules are the same as for the temperature channels.
			if (!TextUtils.isEmpty(soil.soilMoisture1Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture1Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture1DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture1DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture1DayHigh);
				builder.setLowValue(soil.soilMoisture1DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value1);
				}
				readings.add(builder.build());
			}
			// Example: if moisture channel 1 was empty, this channel becomes sensor number 1 but
			// still reads value2 of the moisture SensorData.
			if (!TextUtils.isEmpty(soil.soilMoisture2Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture2Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture2DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture2DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture2DayHigh);
				builder.setLowValue(soil.soilMoisture2DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value2);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilMoisture3Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture3Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture3DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture3DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture3DayHigh);
				builder.setLowValue(soil.soilMoisture3DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value3);
				}
				readings.add(builder.build());
			}
			// index is 4 here only if moisture channels 1 to 3 were all present.
			if (!TextUtils.isEmpty(soil.soilMoisture4Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture4Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture4DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture4DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture4DayHigh);
				builder.setLowValue(soil.soilMoisture4DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value4);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilMoisture5Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture5Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture5DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture5DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture5DayHigh);
				builder.setLowValue(soil.soilMoisture5DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value5);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilMoisture6Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture6Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture6DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture6DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture6DayHigh);
				builder.setLowValue(soil.soilMoisture6DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value6);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilMoisture7Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture7Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture7DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture7DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture7DayHigh);
				builder.setLowValue(soil.soilMoisture7DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value7);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilMoisture8Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture8Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture8DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture8DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture8DayHigh);
				builder.setLowValue(soil.soilMoisture8DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value8);
				}
				readings.add(builder.build());
			}
			if (!TextUtils.isEmpty(soil.soilMoisture9Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture9Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture9DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture9DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture9DayHigh);
				builder.setLowValue(soil.soilMoisture9DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value9);
				}
				readings.add(builder.build());
			}
			// Last moisture channel. With leafData and all twenty soil channels present, the list
			// ends here with 21 items.
			if (!TextUtils.isEmpty(soil.soilMoisture10Current)) {
				index++;

				final Builder builder = SoilItem.builder();
				builder.setSensorNumber(index);
				builder.setCurrentValue(soil.soilMoisture10Current);
				builder.setType(SoilItem.SoilType.MOISTURE);
				builder.setHighTime(DateFormatter.parseTime(soil.soilMoisture10DayHighTime, station.getTimeZone()));
				builder.setLowTime(DateFormatter.parseTime(soil.soilMoisture10DayLowTime, station.getTimeZone()));
				builder.setHighValue(soil.soilMoisture10DayHigh);
				builder.setLowValue(soil.soilMoisture10DayLow);
				if (moistureSensorData != null) {
					builder.setSensorValue(moistureSensorData.value10);
				}
				readings.add(builder.build());
			}
		}
	}

	/**
	 * Maps this observation into a StationSettings, choosing the C/F, km/h or mph, mb or in, and
	 * mm or in field of each pair from unitsConfiguration. The wind value handed to
	 * setWindDirection is the reported direction turned half a circle. "350" gives round(350) +
	 * 180 = 530, and 530 % 360 = 170. "12,6" becomes 12.6 because the comma is swapped for a dot,
	 * which rounds to 13 and gives 193. Java's % keeps the sign of the left operand, so "-200"
	 * gives -20. Text that is not a number fails to parse and yields null.
	 */
	public StationSettings toWeatherData(Station station, UnitsConfiguration unitsConfiguration) {
		// Opposite of the reported wind direction, in degrees
		final Integer windDirection = callIfPresent(windDirDegrees,
				() -> (Math.round(Float.parseFloat(windDirDegrees.replace(',', '.'))) + 180) % 360);
		// The fields set here do not depend on any unit choice. windDirection is null when the
		// text was absent or could not be parsed.
		final StationSettings.Builder builder = StationSettings.newBuilder()
				.setUnits(unitsConfiguration)
				.setHumidity(humidity)
				.setMoonPhase(moonPhase)
				.setWindDirection(windDirection);
		// Every timestamp built in this method, full Date or time of day, is read in this one
		// zone.
		final TimeZone timeZone = station.getTimeZone();
		// Each Date gets its own new Calendar in the station's zone. The instant stays the same
		// while its hour and day fields read as station-local time. callIfPresent skips the lambda
		// for a null Date.
		final Calendar lastUpdated = callIfPresent(this.lastUpdated, () -> {
			Calendar calendar = Calendar.getInstance(timeZone);
			calendar.setTime(this.lastUpdated);
			return calendar;
		});
		final Calendar sunrise = callIfPresent(this.sunrise, () -> {
			Calendar calendar = Calendar.getInstance(timeZone);
			calendar.setTime(this.sunrise);
			return calendar;
		});
		final Calendar sunset = callIfPresent(this.sunset, () -> {
			Calendar calendar = Calendar.getInstance(timeZone);
			calendar.setTime(this.sunset);
			return calendar;
		});
		// Any of them is null when its Date was absent or conversion failed.
		builder.setLastUpdated(lastUpdated).setSunrise(sunrise).setSunset(sunset);
		// Day high and low times arrive as time-of-day text, not full Dates, so
		// DateFormatter.parseTime resolves them against the same zone.
		builder.setTempHighTime(DateFormatter.parseTime(tempHighTime, timeZone));
		builder.setTempLowTime(DateFormatter.parseTime(tempLowTime, timeZone));
		builder.setHeatIndexHighTime(DateFormatter.parseTime(heatIndexDayHighTime, timeZone));
		builder.setHeatIndexLowTime(DateFormatter.parseTime(heatIndexDayLowTime, timeZone));
		builder.setWindChillHighTime(DateFormatter.parseTime(windchillDayHighTime, timeZone));
		builder.setWindChillLowTime(DateFormatter.parseTime(windchillDayLowTime, timeZone));
		builder.setDewPointHighTime(DateFormatter.parseTime(dewpointDayHighTime, timeZone));
		builder.setDewPointLowTime(DateFormatter.parseTime(dewpointDayLowTime, timeZone));
		builder.setHumidityHighTime(DateFormatter.parseTime(humidityDayHighTime, timeZone));
		builder.setHumidityLowTime(DateFormatter.parseTime(humidityDayLowTime, timeZone));
		// Humidity extremes have no unit pair and are copied as text.
		builder.setHumidityHigh(humidityDayHigh);
		builder.setHumidityLow(humidityDayLow);
		builder.setPressureHighTime(DateFormatter.parseTime(pressureDayHighTime, timeZone));
		builder.setPressureLowTime(DateFormatter.parseTime(pressureDayLowTime, timeZone));
		// Copied without regard to the pressure unit chosen below.
		builder.setPressureTendency(pressureTendency);
		// Each of the four switches sets a whole group from one unit choice, so the values inside
		// a group always share a unit.
		switch (unitsConfiguration.getTemperatureUnit()) {
			case C:
				// Dew point, heat index, temperature and wind chill, with their highs and lows,
				// all follow the temperature unit.
				builder.setDewPoint(dewpointC);
				builder.setDewPointHigh(dewpointDayHighC);
				builder.setDewPointLow(dewpointDayLowC);
				builder.setHeatIndex(heatIndexC);
				builder.setHeatIndexHigh(heatIndexDayHighC);
				builder.setHeatIndexLow(heatIndexDayLowC);
				builder.setTemperature(tempC);
				builder.setTempHigh(tempHighC);
				builder.setTempLow(tempLowC);
				builder.setWindChill(windchillC);
				builder.setWindChillHigh(windchillDayHighC);
				builder.setWindChillLow(windchillDayLowC);
				break;
			case F:
				builder.setDewPoint(dewpointF);
				builder.setDewPointHigh(dewpointDayHighF);
				builder.setDewPointLow(dewpointDayLowF);
				builder.setHeatIndex(heatIndexF);
				builder.setHeatIndexHigh(heatIndexDayHighF);
				builder.setHeatIndexLow(heatIndexDayLowF);
				builder.setTemperature(tempF);
				builder.setTempHigh(tempHighF);
				builder.setTempLow(tempLowF);
				builder.setWindChill(windchillF);
				builder.setWindChillHigh(windchillDayHighF);
				builder.setWindChillLow(windchillDayLowF);
				break;
		}
		// Wind speed, gust, ten-minute average and ten-minute gust follow the speed unit. The wind
		// direction set earlier does not depend on it.
		switch (unitsConfiguration.getSpeedUnit()) {
			case KMH:
				builder.setWindSpeed(windSpeedKmh);
				builder.setWindGust(windGustKmh);
				builder.setWindTenMinAvg(windTenMinAvgKmh);
				builder.setWindTenMinGust(windTenMinGustKmh);
				break;
			case MPH:
				builder.setWindSpeed(windSpeedMph);
				builder.setWindGust(windGustMph);
				builder.setWindTenMinAvg(windTenMinAvgMph);
				builder.setWindTenMinGust(windTenMinGustMph);
				break;
		}
		// Current pressure and its day high and low follow the pressure unit.
		switch (unitsConfiguration.getPressureUnit()) {
			case MB:
				builder.setPressure(pressureMb);
				builder.setPressureHigh(pressureDayHighMb);
				builder.setPressureLow(pressureDayLowMb);
				break;
			case IN:
				builder.setPressure(pressureIn);
				builder.setPressureHigh(pressureDayHighIn);
				builder.setPressureLow(pressureDayLowIn);
				break;
		}
		// Rain totals and rate use the precipitation unit, the same setting toDailySummary uses
		// for evapotranspiration.
		switch (unitsConfiguration.getPrecipitationUnit()) {
			case MM:
				builder.setRainDay(rainDayMm);
				builder.setRainRate(rainRatePerHrMm);
				builder.setRainMonth(rainMonthMm);
				builder.setRainYear(rainYearMm);
				builder.setRainStorm(rainStormMm);
				break;
			case IN:
				builder.setRainDay(rainDayIn);
				builder.setRainRate(rainRatePerHrIn);
				builder.setRainMonth(rainMonthIn);
				builder.setRainYear(rainYearIn);
				builder.setRainStorm(rainStormIn);
				break;
		}

		// Any field left unset by the steps above is left to the builder's own handling.
		return builder.build();
	}

	/**
	 * Builds the summary: observation time, solar radiation, evapotranspiration totals in the
	 * precipitation unit, and the leaf and soil items from addSoilReadings. No value here is
	 * parsed as a number, and lastUpdated is null-checked directly rather than through
	 * callIfPresent.
	 */
	public CurrentConditions toDailySummary(Station station, UnitsConfiguration unitsConfiguration) {
		final CurrentConditions.Builder builder = CurrentConditions.builder().setUnits(unitsConfiguration);
		// Stays null when lastUpdated is missing, so the summary then has no observation time.
		Calendar observedAt = null;
		if (lastUpdated != null) {
			// Same conversion as in toWeatherData: the same instant, with its fields read in the
			// station's zone.
			observedAt = Calendar.getInstance(station.getTimeZone());
			observedAt.setTime(lastUpdated);
		}
		builder.setObservedAt(observedAt);
		// Solar radiation and its day high have no unit pair and are copied as text; only the high
		// time is parsed in the station's zone.
		builder.setSolarRadiation(solarRadiation);
		builder.setSolarRadiationDayHigh(solarRadiationDayHigh);
		builder.setSolarRadiationDayHighTime(DateFormatter.parseTime(solarRadiationDayHighTime, station.getTimeZone()));
		// The cases are listed in the other order from toWeatherData, but the same precipitation
		// setting decides: IN reads the inch fields and MM the millimetre fields.
		switch (unitsConfiguration.getPrecipitationUnit()) {
			case IN:
				builder.setEtDay(etDayIn);
				builder.setEtMonth(etMonthIn);
				builder.setEtYear(etYearIn);
				break;
			case MM:
				builder.setEtDay(etDayMm);
				builder.setEtMonth(etMonthMm);
				builder.setEtYear(etYearMm);
				break;
		}
		// The list is handed to the builder while still empty, and addSoilReadings then fills that
		// same list object in leaf, temperature, moisture order.
		final ArrayList<SoilItem> readings = new ArrayList<>();
		builder.setSoilReadings(readings);
		addSoilReadings(station, unitsConfiguration, readings);

		// Built after the soil items are added, so the list holds them by the time build runs.
		return builder.build();
	}
}
