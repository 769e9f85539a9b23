package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.SettingsRepository;
import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.presentation.common.mvp.BasePresenter_MembersInjector;

public final class WeatherPresenterMembersInjector implements b.a_2<WeatherPresenter> {
  private final javax.a.a_2<SettingsRepository> settingsProvider;

  private final javax.a.a_2<WeatherRepository2> weatherRepositoryProvider;

  public WeatherPresenterMembersInjector(
      javax.a.a_2<SettingsRepository> settingsProvider,
      javax.a.a_2<WeatherRepository2> weatherRepositoryProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert weatherRepositoryProvider != null;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static b.a_2<WeatherPresenter> create(
      javax.a.a_2<SettingsRepository> settingsProvider,
      javax.a.a_2<WeatherRepository2> weatherRepositoryProvider) {
    return new WeatherPresenterMembersInjector(settingsProvider, weatherRepositoryProvider);
  }

  @Override
  public void a(WeatherPresenter instance) {
    // A null instance fails fast with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // settingsProvider feeds both the base-class injection and this class's own settings field.
    // Both are read from the same provider, and weatherRepository is read once per injection.
    BasePresenter_MembersInjector.injectSettings(instance, settingsProvider);
    instance.settings = settingsProvider.a();
    instance.weatherRepository = weatherRepositoryProvider.a();
  }
}
