/*
 * Connects WeatherFragment's view fields and click handlers to the views of its inflated layout,
 * and undoes that on unbind. The constructor looks up each view by id in source, stores it on the
 * target, and fails if a required view is missing or of the wrong type. For the station label, map
 * button, full forecast button and summary button, it installs click listeners that call the
 * fragment's handler methods. It keeps its own references to those four views so unbind can detach
 * their listeners. unbind clears every field and can succeed only once.
 */
package net.calbenia.pws.presentation.weather;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.precisionweathersolutions.pws.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private WeatherFragment target;

  /**
   * These four references exist only so unbind can remove the click listeners. The summary button
   * has no field on the fragment.
   */
  private View viewTvStation;

  private View viewBtnMap;

  private View viewBtnFullForecast;

  private View viewBtnSummary;

  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    // A reused temporary for views that need both a field assignment and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The message names the field.
    target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tvStation' and method 'onStationClick'");
    target.tvStation = Utils.castView(view, R.id.tv_station, "field 'tvStation'", TextView.class);
    viewTvStation = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap cannot start
    // the station picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onMapClick'");
    // The map button is cast to AppCompatImageButton to match the fragment field's declared type.
    target.btnMap = Utils.castView(view, R.id.btn_map, "field 'btnMap'", android.support.v7.widget.AppCompatImageButton.class);
    viewBtnMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapClick();
      }
    });
    target.tvCurrentTemperature = Utils.findRequiredViewAsType(source, R.id.tv_current_temperature, "field 'tvCurrentTemperature'", TextView.class);
    target.tvMinTemperature = Utils.findRequiredViewAsType(source, R.id.tv_min_temperature, "field 'tvMinTemperature'", TextView.class);
    target.tvMaxTemperature = Utils.findRequiredViewAsType(source, R.id.tv_max_temperature, "field 'tvMaxTemperature'", TextView.class);
    target.imvWindDirection = Utils.findRequiredViewAsType(source, R.id.imv_wind_direction, "field 'imvWindDirection'", ImageView.class);
    target.tvWindSpeed = Utils.findRequiredViewAsType(source, R.id.tv_wind_speed, "field 'tvWindSpeed'", TextView.class);
    target.tvWindchill = Utils.findRequiredViewAsType(source, R.id.tv_windchill, "field 'tvWindchill'", TextView.class);
    target.tvGust = Utils.findRequiredViewAsType(source, R.id.tv_gust, "field 'tvGust'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvRainDay = Utils.findRequiredViewAsType(source, R.id.tv_rain_day, "field 'tvRainDay'", TextView.class);
    target.tvRainStorm = Utils.findRequiredViewAsType(source, R.id.tv_rain_storm, "field 'tvRainStorm'", TextView.class);
    target.pbSun = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'pbSun'", SunProgressBar.class);
    target.tvMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_moon_phase, "field 'tvMoonPhase'", TextView.class);
    target.tvSunriseTime = Utils.findRequiredViewAsType(source, R.id.tv_sunrise_time, "field 'tvSunriseTime'", TextView.class);
    target.tvSunsetTime = Utils.findRequiredViewAsType(source, R.id.tv_sunset_time, "field 'tvSunsetTime'", TextView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
    target.tvDewpoint = Utils.findRequiredViewAsType(source, R.id.tv_dewpoint, "field 'tvDewpoint'", TextView.class);
    target.tvHeatIndex = Utils.findRequiredViewAsType(source, R.id.tv_heat_index, "field 'tvHeatIndex'", TextView.class);
    target.tvCurrentWeatherUpdated = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvCurrentWeatherUpdated'", TextView.class);
    target.tvForecastUpdated = Utils.findRequiredViewAsType(source, R.id.tv_forecast_updated, "field 'tvForecastUpdated'", TextView.class);
    target.tvForecastDate = Utils.findRequiredViewAsType(source, R.id.tv_forecast_date, "field 'tvForecastDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_full_forecast, "field 'btnFullForecast' and method 'onFullForecastClick'");
    target.btnFullForecast = Utils.castView(view, R.id.btn_full_forecast, "field 'btnFullForecast'", TextView.class);
    viewBtnFullForecast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullForecastClick();
      }
    });
    target.containerStation = Utils.findRequiredViewAsType(source, R.id.container_station_picker, "field 'containerStation'", ViewGroup.class);
    target.containerWeather = Utils.findRequiredViewAsType(source, R.id.container_weather, "field 'containerWeather'", ViewGroup.class);
    // Both no-data fields are plain View, so they are looked up without a type cast.
    target.tvNoWeatherData = Utils.findRequiredView(source, R.id.tv_no_weather_data, "field 'tvNoWeatherData'");
    target.tvNoStationData = Utils.findRequiredView(source, R.id.tv_no_station_data, "field 'tvNoStationData'");
    target.rvHourlyForecast = Utils.findRequiredViewAsType(source, R.id.rv_hourly_forecast, "field 'rvHourlyForecast'", RecyclerView.class);
    target.containerTrialExpired = Utils.findRequiredView(source, R.id.container_trial_expired, "field 'containerTrialExpired'");
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    target.imvAd = Utils.findRequiredViewAsType(source, R.id.imv_ad, "field 'imvAd'", SimpleDraweeView.class);
    // btn_summary is bound only to a click handler and is not stored on the fragment. The
    // reference is still kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_summary, "method 'onStationSummaryClicked'");
    viewBtnSummary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStationSummaryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    // A second unbind fails fast instead of touching null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so any repeated call hits the check above.
    this.target = null;

    // Every bound field is nulled so the fragment no longer holds views after unbind. Fragment
    // code that touches them afterwards gets a NullPointerException.
    target.containerRefresh = null;
    target.tvStation = null;
    target.btnMap = null;
    target.tvCurrentTemperature = null;
    target.tvMinTemperature = null;
    target.tvMaxTemperature = null;
    target.imvWindDirection = null;
    target.tvWindSpeed = null;
    target.tvWindchill = null;
    target.tvGust = null;
    target.tvHumidity = null;
    target.tvRainDay = null;
    target.tvRainStorm = null;
    target.pbSun = null;
    target.tvMoonPhase = null;
    target.tvSunriseTime = null;
    target.tvSunsetTime = null;
    target.tvPressure = null;
    target.tvDewpoint = null;
    target.tvHeatIndex = null;
    target.tvCurrentWeatherUpdated = null;
    target.tvForecastUpdated = null;
    target.tvForecastDate = null;
    target.btnFullForecast = null;
    target.containerStation = null;
    target.containerWeather = null;
    target.tvNoWeatherData = null;
    target.tvNoStationData = null;
    target.rvHourlyForecast = null;
    target.containerTrialExpired = null;
    target.topLayout = null;
    target.bottomLayout = null;
    target.imvAd = null;

    // Removing the listeners stops the views from calling back into the fragment once the binding
    // is gone.
    viewTvStation.setOnClickListener(null);
    viewTvStation = null;
    viewBtnMap.setOnClickListener(null);
    viewBtnMap = null;
    viewBtnFullForecast.setOnClickListener(null);
    viewBtnFullForecast = null;
    viewBtnSummary.setOnClickListener(null);
    viewBtnSummary = null;
  }
}
