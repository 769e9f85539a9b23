/*
 * Side-effect callback for a failed units lookup in RequestUpdatedInfoFunction. It switches the
 * view to its no-data state, and doOnError still lets the error flow on down the chain.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.functions.Consumer;

final class HideLoadingOnError implements Consumer<Throwable> {
    private final WeatherSummaryPresenter presenter;

    private HideLoadingOnError(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Throwable> create(WeatherSummaryPresenter presenter) {
        return new HideLoadingOnError(presenter);
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.showNoData();
    }
}
