/*
 * Handles each tick of the one-minute timer started in startAutoRefresh by calling
 * subscribeWeather(false). Timed refreshes therefore pass false, while start() passes true.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.functions.Consumer;

final class RefreshTickConsumer implements Consumer<Long> {
    private final WeatherSummaryPresenter presenter;

    private RefreshTickConsumer(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Long> create(WeatherSummaryPresenter presenter) {
        return new RefreshTickConsumer(presenter);
    }

    /**
     * The tick count is not used; every tick does the same work.
     */
    @Override public void accept(Long l) throws Exception {
        presenter.subscribeWeather(false);
    }
}
