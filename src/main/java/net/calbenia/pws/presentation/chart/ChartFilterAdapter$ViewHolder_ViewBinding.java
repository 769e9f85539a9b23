/*
 * Fills a filter row's holder with its title text and enable switch found in the row view; unbind
 * nulls both once and throws if called again.
 */
package net.calbenia.pws.presentation.chart;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class ChartFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChartFilterAdapter.ViewHolder target;

  public ChartFilterAdapter$ViewHolder_ViewBinding(ChartFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    // Fails at bind time with an exception naming the field if the row layout lacks sw_enabled or
    // it is not a SwitchCompat.
    target.swEnabled = Utils.findRequiredViewAsType(source, R.id.sw_enabled, "field 'swEnabled'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ChartFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterTitle = null;
    target.swEnabled = null;
  }
}
