package net.calbenia.pws.presentation.weather;

import android.view.View;

import net.calbenia.pws.data.entity.response.ImageLinks;

/**
 * Binds the fragment and an ImageLinks response at creation. Every click passes both, plus the
 * clicked view, to WeatherFragment.access$900.
 */
final class StationClickListener implements View.OnClickListener {
  private final WeatherFragment fragment;

  private final ImageLinks response;

  private StationClickListener(WeatherFragment fragment, ImageLinks response) {
    this.fragment = fragment;
    this.response = response;
  }

  public static View.OnClickListener create(WeatherFragment fragment, ImageLinks response) {
    return new StationClickListener(fragment, response);
  }

  @Override
  public void onClick(View view) {
    WeatherFragment.access$900(fragment, response, view);
  }
}
