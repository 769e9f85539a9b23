/*
 * Creates WeatherSummaryPresenter instances for Dagger. Each get() builds a new presenter with the
 * no-argument constructor and runs the given MembersInjector on it, so the presenter is injected
 * before any caller receives it.
 */
package net.calbenia.pws.presentation.weather.summary;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WeatherSummaryPresenterProvider implements Factory<WeatherSummaryPresenter> {
    private final MembersInjector<WeatherSummaryPresenter> provider;

    public WeatherSummaryPresenterProvider(MembersInjector<WeatherSummaryPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<WeatherSummaryPresenter> create(MembersInjector<WeatherSummaryPresenter> provider) {
        return new WeatherSummaryPresenterProvider(provider);
    }

    @Override public WeatherSummaryPresenter get() {
        return createPresenter();
    }

    public WeatherSummaryPresenter createPresenter() {
        WeatherSummaryPresenter presenter = new WeatherSummaryPresenter();
        // Injection has to happen here, before the return, because the presenter's methods read
        // the injected fields.
        MembersInjectors.injectMembers(provider, presenter);
        return presenter;
    }
}
