/*
 * Forwards a check change in the units-system radio group to the fragment, where a metric or
 * imperial choice sets both the speed and distance units and then saves them.
 */
package net.calbenia.pws.presentation.settings;

import android.widget.RadioGroup;

final class SystemCheckListener implements RadioGroup.OnCheckedChangeListener {

  private final SettingsFragment fragment;

  private SystemCheckListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(final SettingsFragment fragment) {
    return new SystemCheckListener(fragment);
  }

  @Override
  public void onCheckedChanged(final RadioGroup group, final int checkedId) {
    SettingsFragment.onSystemChecked(fragment, group, checkedId);
  }
}
