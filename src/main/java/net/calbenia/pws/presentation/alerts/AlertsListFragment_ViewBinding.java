/*
 * Binds the alerts list fragment's view fields to the views with matching ids in the given layout,
 * and wires clicks on the add row and on the station label to onAddNewClicked and onStationClick.
 * Each lookup throws an exception naming the field if its id is missing or has the wrong view
 * type. unbind reverses the work: it nulls the fields and removes both click listeners so the
 * views no longer reach the fragment, and it can run only once.
 */
package net.calbenia.pws.presentation.alerts;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class AlertsListFragment_ViewBinding implements Unbinder {
  private AlertsListFragment target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View containerAddNewView;

  private View tvStationView;

  public AlertsListFragment_ViewBinding(final AlertsListFragment target, View source) {
    this.target = target;

    View view;
    target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    target.containerStation = Utils.findRequiredViewAsType(source, R.id.container_station_picker, "field 'containerStation'", ViewGroup.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.container_add_new, "field 'containerAddNew' and method 'onAddNewClicked'");
    target.containerAddNew = Utils.castView(view, R.id.container_add_new, "field 'containerAddNew'", ViewGroup.class);
    containerAddNewView = view;
    // The debouncing listener drops a repeated click that arrives before the first has been
    // handled, so a double tap does not add twice or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddNewClicked();
      }
    });
    target.rvAlerts = Utils.findRequiredViewAsType(source, R.id.rv_alerts, "field 'rvAlerts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tvStation' and method 'onStationClick'");
    target.tvStation = Utils.castView(view, R.id.tv_station, "field 'tvStation'", TextView.class);
    tvStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStationClick();
      }
    });
    target.tvNoAlerts = Utils.findRequiredViewAsType(source, R.id.tv_no_alerts_data, "field 'tvNoAlerts'", TextView.class);
    target.tvNoStations = Utils.findRequiredViewAsType(source, R.id.tv_no_station_data, "field 'tvNoStations'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    AlertsListFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRefresh = null;
    target.containerStation = null;
    target.containerAddNew = null;
    target.rvAlerts = null;
    target.tvStation = null;
    target.tvNoAlerts = null;
    target.tvNoStations = null;
    target.divider = null;

    // Removing the listeners drops the views' references to the fragment.
    containerAddNewView.setOnClickListener(null);
    containerAddNewView = null;
    tvStationView.setOnClickListener(null);
    tvStationView = null;
  }
}
