/*
 * Forwards a check change in the pressure radio group to the fragment, which turns the checked
 * button id into a new units configuration and saves it.
 */
package net.calbenia.pws.presentation.settings;

import android.widget.RadioGroup;

final class PressureCheckListener implements RadioGroup.OnCheckedChangeListener {

  private final SettingsFragment fragment;

  private PressureCheckListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(final SettingsFragment fragment) {
    return new PressureCheckListener(fragment);
  }

  @Override
  public void onCheckedChanged(final RadioGroup group, final int checkedId) {
    SettingsFragment.onPressureChecked(fragment, group, checkedId);
  }
}
