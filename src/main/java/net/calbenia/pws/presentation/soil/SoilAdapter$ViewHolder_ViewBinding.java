/*
 * Binds and releases the views of one soil reading row. The constructor resolves each required id
 * in the row layout into a SoilAdapter.ViewHolder field, which bindHolder then fills from a
 * SoilItem. unbind clears the target reference before nulling every field, so a repeated unbind
 * throws instead of acting twice.
 */
package net.calbenia.pws.presentation.soil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class SoilAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoilAdapter.ViewHolder target;

  public SoilAdapter$ViewHolder_ViewBinding(SoilAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCurrentValue = Utils.findRequiredViewAsType(source, R.id.tv_current_value, "field 'tvCurrentValue'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvValueHigh = Utils.findRequiredViewAsType(source, R.id.tv_value_high, "field 'tvValueHigh'", TextView.class);
    target.tvValueLow = Utils.findRequiredViewAsType(source, R.id.tv_value_low, "field 'tvValueLow'", TextView.class);
    target.tvTimeHigh = Utils.findRequiredViewAsType(source, R.id.tv_time_high, "field 'tvTimeHigh'", TextView.class);
    target.tvTimeLow = Utils.findRequiredViewAsType(source, R.id.tv_time_low, "field 'tvTimeLow'", TextView.class);
    // The divider stays a plain View because the adapter only switches it between VISIBLE and
    // GONE.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SoilAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentValue = null;
    target.tvLabel = null;
    target.tvHeader = null;
    target.tvValueHigh = null;
    target.tvValueLow = null;
    target.tvTimeHigh = null;
    target.tvTimeLow = null;
    target.divider = null;
  }
}
