/*
 * Connects the swipe-to-refresh gesture to the fragment: each pull calls
 * SoilFragment.onRefreshRequested, which restarts the presenter. Instances come only from the
 * static create method.
 */
package net.calbenia.pws.presentation.soil;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final SoilFragment fragment;

  private RefreshListener(SoilFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.onRefreshRequested();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(SoilFragment fragment) {
    return new RefreshListener(fragment);
  }
}
