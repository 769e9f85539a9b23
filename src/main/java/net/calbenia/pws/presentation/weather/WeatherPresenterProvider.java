package net.calbenia.pws.presentation.weather;

/**
 * Builds a new WeatherPresenter on every call and returns what b.a.c_2.a gives back for that
 * instance and presenterProvider.
 */
public final class WeatherPresenterProvider implements b.a.b_2<WeatherPresenter> {
  private final b.a_2<WeatherPresenter> presenterProvider;

  public WeatherPresenterProvider(b.a_2<WeatherPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a.b_2<WeatherPresenter> create(b.a_2<WeatherPresenter> presenterProvider) {
    return new WeatherPresenterProvider(presenterProvider);
  }

  @Override
  public WeatherPresenter a() {
    return createPresenter();
  }

  public WeatherPresenter createPresenter() {
    return b.a.c_2.a(presenterProvider, new WeatherPresenter());
  }
}
