/*
 * Handles clicks on the ad image: each click asks the SoilAdapter it was created with to open its
 * current ad link.
 */
package net.calbenia.pws.presentation.soil;

import android.view.View;

final class AdClickListener implements View.OnClickListener {
  private final SoilAdapter adapter;

  private AdClickListener(SoilAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View view) {
    adapter.openAdLink();
  }

  public static View.OnClickListener create(SoilAdapter adapter) {
    return new AdClickListener(adapter);
  }
}
