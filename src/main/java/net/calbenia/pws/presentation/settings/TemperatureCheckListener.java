/*
 * Forwards a check change in the temperature radio group to the fragment, which sets Fahrenheit or
 * Celsius in a copy of the stored configuration and saves it.
 */
package net.calbenia.pws.presentation.settings;

import android.widget.RadioGroup;

final class TemperatureCheckListener implements RadioGroup.OnCheckedChangeListener {

  private final SettingsFragment fragment;

  private TemperatureCheckListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(final SettingsFragment fragment) {
    return new TemperatureCheckListener(fragment);
  }

  @Override
  public void onCheckedChanged(final RadioGroup group, final int checkedId) {
    SettingsFragment.onTemperatureChecked(fragment, group, checkedId);
  }
}
