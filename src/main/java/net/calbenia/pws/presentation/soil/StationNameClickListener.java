/*
 * Handles clicks on the header's station name: it asks the adapter's listener to open the station
 * picker, passing the name of the adapter's station at click time.
 */
package net.calbenia.pws.presentation.soil;

import android.view.View;

final class StationNameClickListener implements View.OnClickListener {
  private final SoilAdapter adapter;

  private StationNameClickListener(SoilAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View view) {
    adapter.listener.openStationPicker(adapter.station.getName());
  }

  public static View.OnClickListener create(SoilAdapter adapter) {
    return new StationNameClickListener(adapter);
  }
}
