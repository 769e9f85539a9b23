/*
 * Butter Knife binding that, on construction, looks up each annotated view of the settings
 * fragment in the given root, stores it in the fragment's field and wires the logout text to
 * onLogoutClick. unbind reverses this by clearing the fields and the click listener, and it may be
 * called only once per binding.
 */
package net.calbenia.pws.presentation.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View logoutView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted name goes into that message.
    target.btnToolbarBack = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageButton.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.containerTemp = Utils.findRequiredViewAsType(source, R.id.container_temperature, "field 'containerTemp'", RadioGroup.class);
    target.containerPressure = Utils.findRequiredViewAsType(source, R.id.container_pressure, "field 'containerPressure'", RadioGroup.class);
    target.containerSystem = Utils.findRequiredViewAsType(source, R.id.container_units_system, "field 'containerSystem'", RadioGroup.class);
    target.containerPrecipitation = Utils.findRequiredViewAsType(source, R.id.container_precipitation, "field 'containerPrecipitation'", RadioGroup.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tvUserEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogoutClick'");
    logoutView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // opens one logout dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToolbarBack = null;
    target.tvToolbarTitle = null;
    target.containerTemp = null;
    target.containerPressure = null;
    target.containerSystem = null;
    target.containerPrecipitation = null;
    target.tvUserEmail = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
