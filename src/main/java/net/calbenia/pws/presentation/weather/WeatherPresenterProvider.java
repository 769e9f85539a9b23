package net.calbenia.pws.presentation.weather;

/**
 * Builds a new WeatherPresenter on every call and returns what MembersInjectors.injectMembers gives back for that
 * instance and presenterProvider.
 */
public final class WeatherPresenterProvider implements dagger.internal.Factory<WeatherPresenter> {
  private final dagger.MembersInjector<WeatherPresenter> presenterProvider;

  public WeatherPresenterProvider(dagger.MembersInjector<WeatherPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.internal.Factory<WeatherPresenter> create(dagger.MembersInjector<WeatherPresenter> presenterProvider) {
    return new WeatherPresenterProvider(presenterProvider);
  }

  @Override
  public WeatherPresenter get() {
    return createPresenter();
  }

  public WeatherPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new WeatherPresenter());
  }
}
