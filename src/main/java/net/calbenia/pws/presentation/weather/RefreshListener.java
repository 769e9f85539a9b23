package net.calbenia.pws.presentation.weather;

/**
 * Forwards each onRefresh() callback to the presenter's resume() of the fragment captured at creation.
 */
final class RefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
  private final WeatherFragment fragment;

  private RefreshListener(WeatherFragment fragment) {
    this.fragment = fragment;
  }

  public static android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener create(WeatherFragment fragment) {
    return new RefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.presenter.resume();
  }
}
