/*
 * Forwards a check change in the precipitation radio group to the fragment, where the checked
 * button id updates the units configuration and saves it.
 */
package net.calbenia.pws.presentation.settings;

import android.widget.RadioGroup;

final class PrecipitationCheckListener implements RadioGroup.OnCheckedChangeListener {

  private final SettingsFragment fragment;

  private PrecipitationCheckListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(final SettingsFragment fragment) {
    return new PrecipitationCheckListener(fragment);
  }

  @Override
  public void onCheckedChanged(final RadioGroup group, final int checkedId) {
    // The group is passed along, but the fragment chooses the change from checkedId alone.
    SettingsFragment.onPrecipitationChecked(fragment, group, checkedId);
  }
}
