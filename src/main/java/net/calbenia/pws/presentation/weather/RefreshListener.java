package net.calbenia.pws.presentation.weather;

/**
 * Forwards each a() callback to WeatherFragment.access$800 for the fragment captured at creation.
 */
final class RefreshListener implements android.support.v4.widget.y.b_2 {
  private final WeatherFragment fragment;

  private RefreshListener(WeatherFragment fragment) {
    this.fragment = fragment;
  }

  public static android.support.v4.widget.y.b_2 create(WeatherFragment fragment) {
    return new RefreshListener(fragment);
  }

  @Override
  public void a() {
    WeatherFragment.access$800(fragment);
  }
}
