/*
 * Connects the soil header row's views to HeaderViewHolder fields and later releases them. The
 * constructor looks up each required id in the inflated header layout and assigns it to the
 * matching field, so SoilAdapter.bindHolder can set texts and visibilities directly on the holder.
 * unbind first clears the stored target and then nulls the same fields, so it can run only once
 * per binding; a second call throws instead of clearing twice.
 */
package net.calbenia.pws.presentation.soil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class SoilAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SoilAdapter.HeaderViewHolder target;

  public SoilAdapter$HeaderViewHolder_ViewBinding(SoilAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    // The map button is looked up as an AppCompatImageButton, so the view at btn_map must be of
    // that type or binding fails when the row is created.
    target.btnMap = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'btnMap'", android.support.v7.widget.AppCompatImageButton.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvRadiation = Utils.findRequiredViewAsType(source, R.id.tv_radiation, "field 'tvRadiation'", TextView.class);
    target.tvRadiationHigh = Utils.findRequiredViewAsType(source, R.id.tv_radiation_high, "field 'tvRadiationHigh'", TextView.class);
    target.tvRadiationHighTime = Utils.findRequiredViewAsType(source, R.id.tv_radiation_high_time, "field 'tvRadiationHighTime'", TextView.class);
    target.tvEtDay = Utils.findRequiredViewAsType(source, R.id.tv_et_day, "field 'tvEtDay'", TextView.class);
    target.tvEtMonth = Utils.findRequiredViewAsType(source, R.id.tv_et_month, "field 'tvEtMonth'", TextView.class);
    target.tvEtYear = Utils.findRequiredViewAsType(source, R.id.tv_et_year, "field 'tvEtYear'", TextView.class);
    target.containerStation = Utils.findRequiredViewAsType(source, R.id.container_station_picker, "field 'containerStation'", ViewGroup.class);
    // The data block is looked up under container_soil but stored in containerWeather, which
    // bindHolder shows or hides together with the no-data view.
    target.containerWeather = Utils.findRequiredViewAsType(source, R.id.container_soil, "field 'containerWeather'", ViewGroup.class);
    // Kept as a plain View; the adapter only changes its visibility, so no cast to a text type is
    // needed.
    target.tvNoWeatherData = Utils.findRequiredView(source, R.id.tv_no_soil_data, "field 'tvNoWeatherData'");
    target.tvNoStationData = Utils.findRequiredViewAsType(source, R.id.tv_no_station_data, "field 'tvNoStationData'", TextView.class);
  }

  @Override
  public void unbind() {
    SoilAdapter.HeaderViewHolder target = this.target;
    // Guards against a repeated unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStation = null;
    target.btnMap = null;
    target.tvUpdateTime = null;
    target.tvRadiation = null;
    target.tvRadiationHigh = null;
    target.tvRadiationHighTime = null;
    target.tvEtDay = null;
    target.tvEtMonth = null;
    target.tvEtYear = null;
    target.containerStation = null;
    target.containerWeather = null;
    target.tvNoWeatherData = null;
    target.tvNoStationData = null;
  }
}
