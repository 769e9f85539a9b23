/*
 * Wires and unwires the four views of one hourly forecast row. The constructor looks up each view
 * by id in the inflated row and stores it on the holder; unbind nulls them all and may run only
 * once.
 */
package net.calbenia.pws.presentation.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class HourlyForecastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HourlyForecastAdapter.ViewHolder target;

  public HourlyForecastAdapter$ViewHolder_ViewBinding(HourlyForecastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type, and the quoted field
    // name labels the error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imvWeatherConditions = Utils.findRequiredViewAsType(source, R.id.imv_weather_conditions, "field 'imvWeatherConditions'", ImageView.class);
    target.tvPrecipitationProb = Utils.findRequiredViewAsType(source, R.id.tv_precipitation_prob, "field 'tvPrecipitationProb'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
  }

  @Override
  public void unbind() {
    HourlyForecastAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.imvWeatherConditions = null;
    target.tvPrecipitationProb = null;
    target.tvTemp = null;
  }
}
