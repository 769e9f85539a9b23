/*
 * Binds ChartFilterActivity's toolbar title, back button and list to views found under a root
 * view. Back-button clicks are routed, debounced, to onBackClick. unbind clears those fields and
 * the listener, and may run only once.
 */
package net.calbenia.pws.presentation.chart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class ChartFilterActivity_ViewBinding implements Unbinder {
  private ChartFilterActivity target;

  private View backButtonView;

  public ChartFilterActivity_ViewBinding(final ChartFilterActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The description string is what the thrown exception reports if the layout lacks the back
    // button.
    View view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onBackClick'");
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_chart_filter, "field 'rvFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChartFilterActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.btnToolbarBack = null;
    target.rvFilter = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
