/*
 * Handles clicks on the map button: each click calls the adapter's listener with the adapter's
 * station, both read at click time rather than when the handler was created.
 */
package net.calbenia.pws.presentation.soil;

import android.view.View;

final class MapClickListener implements View.OnClickListener {
  private final SoilAdapter adapter;

  private MapClickListener(SoilAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View view) {
    adapter.listener.openMap(adapter.station);
  }

  public static View.OnClickListener create(SoilAdapter adapter) {
    return new MapClickListener(adapter);
  }
}
