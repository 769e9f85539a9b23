/*
 * Connects MainActivity's layout to its fields and menu handler. The constructor looks up the
 * fragment container and the four menu views in source. It routes each menu view's click to
 * onMenuClick and fills menuViews in weather, soil, alerts, settings order. Each required lookup
 * throws when the id is missing or has the wrong type. unbind clears the fields and listeners
 * once; a second call throws.
 */
package net.calbenia.pws.presentation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each menu view is also kept separately so unbind can remove its click listener.
   */
  private View menuWeatherView;

  private View menuSoilView;

  private View menuAlertsView;

  private View menuSettingsView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.containerFragment = Utils.findRequiredViewAsType(source, R.id.container_fragment, "field 'containerFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu_weather, "method 'onMenuClick'");
    menuWeatherView = view;
    // ButterKnife's debouncing listener ignores further clicks on debounced views until the main
    // thread posts its re-enable, so a rapid double tap reaches onMenuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_soil, "method 'onMenuClick'");
    menuSoilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_alerts, "method 'onMenuClick'");
    menuAlertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_settings, "method 'onMenuClick'");
    menuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClick(clickedView);
      }
    });
    // The list order matches the @BindViews order, which onCreate relies on when it clicks index
    // 0.
    target.menuViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_menu_weather, "field 'menuViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_menu_soil, "field 'menuViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_menu_alerts, "field 'menuViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_menu_settings, "field 'menuViews'", TextView.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.containerFragment = null;
    target.menuViews = null;

    // Removing the listeners stops them from keeping the activity reachable through the anonymous
    // classes that capture it.
    menuWeatherView.setOnClickListener(null);
    menuWeatherView = null;
    menuSoilView.setOnClickListener(null);
    menuSoilView = null;
    menuAlertsView.setOnClickListener(null);
    menuAlertsView = null;
    menuSettingsView.setOnClickListener(null);
    menuSettingsView = null;
  }
}
