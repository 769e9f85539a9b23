/*
 * Fills a ChartHandler's view, color and string fields from a source view, and clears the view
 * fields again on unbind. Views are looked up by id and checked against their expected type.
 * Colors and strings are read through the source view's context. The binding keeps its target
 * until unbind, which may run only once.
 */
package net.calbenia.pws.presentation.chart;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.precisionweathersolutions.pws.R;

public class ChartHandler_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private ChartHandler target;

  /**
   * Must finish before ChartHandler uses any bound field. Every lookup is required, so a missing
   * id or a view of another type throws here instead of leaving a field null. The quoted text
   * names the field in that error's message.
   */
  public ChartHandler_ViewBinding(ChartHandler target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", CombinedChart.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvHeatIndex = Utils.findRequiredViewAsType(source, R.id.tv_heat_index, "field 'tvHeatIndex'", TextView.class);
    target.tvWindChill = Utils.findRequiredViewAsType(source, R.id.tv_wind_chill, "field 'tvWindChill'", TextView.class);
    target.tvWindSpeed = Utils.findRequiredViewAsType(source, R.id.tv_wind_speed, "field 'tvWindSpeed'", TextView.class);
    target.tvWindGust = Utils.findRequiredViewAsType(source, R.id.tv_wind_gust, "field 'tvWindGust'", TextView.class);
    target.tvPrecipitation = Utils.findRequiredViewAsType(source, R.id.tv_precipitation, "field 'tvPrecipitation'", TextView.class);
    target.tvAccumulatedPr = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_pr, "field 'tvAccumulatedPr'", TextView.class);
    target.tvCloudCover = Utils.findRequiredViewAsType(source, R.id.tv_cloud_cover, "field 'tvCloudCover'", TextView.class);
    target.tvDewPoint = Utils.findRequiredViewAsType(source, R.id.tv_dew_point, "field 'tvDewPoint'", TextView.class);
    target.tvVisibility = Utils.findRequiredViewAsType(source, R.id.tv_visibility, "field 'tvVisibility'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvTime'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves each color through the context, which includes its theme on
    // newer platform versions.
    target.tempColor = ContextCompat.getColor(context, R.color.tufts_blue);
    target.heatIndColor = ContextCompat.getColor(context, R.color.orange);
    target.windChillColor = ContextCompat.getColor(context, R.color.meteorite);
    target.windSpeedColor = ContextCompat.getColor(context, R.color.dark_gray);
    target.windGustColor = ContextCompat.getColor(context, R.color.mountain_mist);
    target.precipitationColor = ContextCompat.getColor(context, R.color.baby_blue);
    target.precipitationFillColor = ContextCompat.getColor(context, R.color.rose_quartz);
    target.accumulatedPrColor = ContextCompat.getColor(context, R.color.perano);
    target.cloudCoverColor = ContextCompat.getColor(context, R.color.hawkes_blue);
    target.dewPointColor = ContextCompat.getColor(context, R.color.smoky);
    target.visibilityColor = ContextCompat.getColor(context, R.color.dull_red);
    // Strings are read from Resources directly, with no format arguments.
    target.legendVisibility = res.getString(R.string.text_legend_visibility);
    target.noEmptyFilterText = res.getString(R.string.text_no_parameters);
    target.noValuesText = res.getString(R.string.text_no_values);
  }

  /**
   * Only the view fields are nulled, so colors and strings stay usable. target is cleared first,
   * so a second call throws instead of clearing again.
   */
  @Override
  public void unbind() {
    ChartHandler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tvTemp = null;
    target.tvHeatIndex = null;
    target.tvWindChill = null;
    target.tvWindSpeed = null;
    target.tvWindGust = null;
    target.tvPrecipitation = null;
    target.tvAccumulatedPr = null;
    target.tvCloudCover = null;
    target.tvDewPoint = null;
    target.tvVisibility = null;
    target.tvTime = null;
  }
}
