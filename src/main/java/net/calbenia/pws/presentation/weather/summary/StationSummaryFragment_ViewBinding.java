/*
 * Connects a StationSummaryFragment to its inflated view tree. The constructor looks up every
 * required view in source by id, casts it to the field's type and stores it straight into the
 * fragment's fields. It also attaches a click listener on the back button that calls onBackClick.
 * unbind reverses all of this exactly once: it clears every field and the listener, so the
 * fragment keeps no references to that view tree. After unbind, any fragment code that touches
 * those fields would hit null.
 */
package net.calbenia.pws.presentation.weather.summary;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class StationSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the fragment; a null value marks the bindings as cleared.
   */
  private StationSummaryFragment target;

  /**
   * Kept so that unbind can remove the back button's click listener, which holds the fragment.
   */
  private View backButtonView;

  public StationSummaryFragment_ViewBinding(final StationSummaryFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // another type; the description string names the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    // The field's declared type is plain View, so no cast is needed.
    target.tvNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    // The back button is looked up first as a plain View, because the same instance gets both the
    // field cast and the click listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnBack'", ImageButton.class);
    backButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so one
    // rapid double tap does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // The subtitle id maps to tvCurrentWeatherUpdated, which matches the field's binding
    // annotation in the fragment.
    target.tvCurrentWeatherUpdated = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'tvCurrentWeatherUpdated'", TextView.class);
    target.tvCurrentTemperature = Utils.findRequiredViewAsType(source, R.id.tv_current_temperature, "field 'tvCurrentTemperature'", TextView.class);
    target.tvTemperatureHighTime = Utils.findRequiredViewAsType(source, R.id.tv_temperature_high_time, "field 'tvTemperatureHighTime'", TextView.class);
    target.tvTemperatureLowTime = Utils.findRequiredViewAsType(source, R.id.tv_temperature_low_time, "field 'tvTemperatureLowTime'", TextView.class);
    target.tvTemperatureHighValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_high, "field 'tvTemperatureHighValue'", TextView.class);
    target.tvTemperatureLowValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_low, "field 'tvTemperatureLowValue'", TextView.class);
    target.tvCurrentHeatIndex = Utils.findRequiredViewAsType(source, R.id.tv_current_heat_index, "field 'tvCurrentHeatIndex'", TextView.class);
    target.tvHeatIndexHighTime = Utils.findRequiredViewAsType(source, R.id.tv_heat_index_high_time, "field 'tvHeatIndexHighTime'", TextView.class);
    target.tvHeatIndexLowTime = Utils.findRequiredViewAsType(source, R.id.tv_heat_index_low_time, "field 'tvHeatIndexLowTime'", TextView.class);
    target.tvHeatIndexHighValue = Utils.findRequiredViewAsType(source, R.id.tv_heat_index_value_high, "field 'tvHeatIndexHighValue'", TextView.class);
    target.tvHeatIndexLowValue = Utils.findRequiredViewAsType(source, R.id.tv_heat_index_value_low, "field 'tvHeatIndexLowValue'", TextView.class);
    target.tvCurrentWindChill = Utils.findRequiredViewAsType(source, R.id.tv_current_wind_chill, "field 'tvCurrentWindChill'", TextView.class);
    target.tvWindChillHighTime = Utils.findRequiredViewAsType(source, R.id.tv_wind_chill_high_time, "field 'tvWindChillHighTime'", TextView.class);
    target.tvWindChillLowTime = Utils.findRequiredViewAsType(source, R.id.tv_wind_chill_low_time, "field 'tvWindChillLowTime'", TextView.class);
    target.tvWindChillHighValue = Utils.findRequiredViewAsType(source, R.id.tv_wind_chill_value_high, "field 'tvWindChillHighValue'", TextView.class);
    target.tvWindChillLowValue = Utils.findRequiredViewAsType(source, R.id.tv_wind_chill_value_low, "field 'tvWindChillLowValue'", TextView.class);
    target.tvCurrentDewPoint = Utils.findRequiredViewAsType(source, R.id.tv_current_dew_point, "field 'tvCurrentDewPoint'", TextView.class);
    target.tvDewPointHighTime = Utils.findRequiredViewAsType(source, R.id.tv_dew_point_high_time, "field 'tvDewPointHighTime'", TextView.class);
    target.tvDewPointLowTime = Utils.findRequiredViewAsType(source, R.id.tv_dew_point_low_time, "field 'tvDewPointLowTime'", TextView.class);
    target.tvDewPointHighValue = Utils.findRequiredViewAsType(source, R.id.tv_dew_point_value_high, "field 'tvDewPointHighValue'", TextView.class);
    target.tvDewPointLowValue = Utils.findRequiredViewAsType(source, R.id.tv_dew_point_value_low, "field 'tvDewPointLowValue'", TextView.class);
    target.tvCurrentHumidity = Utils.findRequiredViewAsType(source, R.id.tv_current_humidity, "field 'tvCurrentHumidity'", TextView.class);
    target.tvHumidityHighTime = Utils.findRequiredViewAsType(source, R.id.tv_humidity_high_time, "field 'tvHumidityHighTime'", TextView.class);
    target.tvHumidityLowTime = Utils.findRequiredViewAsType(source, R.id.tv_humidity_low_time, "field 'tvHumidityLowTime'", TextView.class);
    target.tvHumidityHighValue = Utils.findRequiredViewAsType(source, R.id.tv_humidity_value_high, "field 'tvHumidityHighValue'", TextView.class);
    target.tvHumidityLowValue = Utils.findRequiredViewAsType(source, R.id.tv_humidity_value_low, "field 'tvHumidityLowValue'", TextView.class);
    target.tvCurrentPressure = Utils.findRequiredViewAsType(source, R.id.tv_current_pressure, "field 'tvCurrentPressure'", TextView.class);
    target.tvPressureTendency = Utils.findRequiredViewAsType(source, R.id.tv_pressure_tendency, "field 'tvPressureTendency'", TextView.class);
    target.tvPressureHighTime = Utils.findRequiredViewAsType(source, R.id.tv_pressure_high_time, "field 'tvPressureHighTime'", TextView.class);
    target.tvPressureLowTime = Utils.findRequiredViewAsType(source, R.id.tv_pressure_low_time, "field 'tvPressureLowTime'", TextView.class);
    target.tvPressureHighValue = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_high, "field 'tvPressureHighValue'", TextView.class);
    target.tvPressureLowValue = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value_low, "field 'tvPressureLowValue'", TextView.class);
    // The rain and wind views are bound in source order here, not in the order in which the
    // fragment's bind helpers fill them.
    target.tvRainYear = Utils.findRequiredViewAsType(source, R.id.tv_rain_year, "field 'tvRainYear'", TextView.class);
    target.tvRainDay = Utils.findRequiredViewAsType(source, R.id.tv_rain_day, "field 'tvRainDay'", TextView.class);
    target.tvRainMonth = Utils.findRequiredViewAsType(source, R.id.tv_rain_month, "field 'tvRainMonth'", TextView.class);
    target.tvRainHour = Utils.findRequiredViewAsType(source, R.id.tv_rain_hour, "field 'tvRainHour'", TextView.class);
    target.tvWindAverage = Utils.findRequiredViewAsType(source, R.id.tv_wind_average, "field 'tvWindAverage'", TextView.class);
    target.tvWindDust = Utils.findRequiredViewAsType(source, R.id.tv_wind_dust, "field 'tvWindDust'", TextView.class);
    // The container is cast to ViewGroup, the field's declared type.
    target.containerWeather = Utils.findRequiredViewAsType(source, R.id.container_weather, "field 'containerWeather'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept because the field is cleared before the fragment's fields are nulled.
    StationSummaryFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view tree be collected while the fragment instance lives
    // on.
    target.tvToolbarTitle = null;
    target.containerRefresh = null;
    target.tvNoData = null;
    target.btnBack = null;
    target.tvCurrentWeatherUpdated = null;
    target.tvCurrentTemperature = null;
    target.tvTemperatureHighTime = null;
    target.tvTemperatureLowTime = null;
    target.tvTemperatureHighValue = null;
    target.tvTemperatureLowValue = null;
    target.tvCurrentHeatIndex = null;
    target.tvHeatIndexHighTime = null;
    target.tvHeatIndexLowTime = null;
    target.tvHeatIndexHighValue = null;
    target.tvHeatIndexLowValue = null;
    target.tvCurrentWindChill = null;
    target.tvWindChillHighTime = null;
    target.tvWindChillLowTime = null;
    target.tvWindChillHighValue = null;
    target.tvWindChillLowValue = null;
    target.tvCurrentDewPoint = null;
    target.tvDewPointHighTime = null;
    target.tvDewPointLowTime = null;
    target.tvDewPointHighValue = null;
    target.tvDewPointLowValue = null;
    target.tvCurrentHumidity = null;
    target.tvHumidityHighTime = null;
    target.tvHumidityLowTime = null;
    target.tvHumidityHighValue = null;
    target.tvHumidityLowValue = null;
    target.tvCurrentPressure = null;
    target.tvPressureTendency = null;
    target.tvPressureHighTime = null;
    target.tvPressureLowTime = null;
    target.tvPressureHighValue = null;
    target.tvPressureLowValue = null;
    target.tvRainYear = null;
    target.tvRainDay = null;
    target.tvRainMonth = null;
    target.tvRainHour = null;
    target.tvWindAverage = null;
    target.tvWindDust = null;
    target.containerWeather = null;

    // Removes the listener, whose anonymous class captured the fragment, so the old button no
    // longer points back to it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
