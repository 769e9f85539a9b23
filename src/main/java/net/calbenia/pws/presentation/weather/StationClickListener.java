package net.calbenia.pws.presentation.weather;

import android.view.View;

import net.calbenia.pws.data.entity.response.ImageLinks;

/**
 * Binds the fragment and an ImageLinks response at creation. Every click opens the response's link
 * in an external app through the fragment, as the ad click in WeatherFragment does.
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
    try {
      fragment.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, response.getLinkUri()));
    } catch (Exception ex) {
      timber.log.Timber.e(ex);
    }
  }
}
