/*
 * Forwards an error to the presenter's handleError. startAutoRefresh passes it as the error
 * callback of the one-minute refresh timer.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer<Throwable> {
    private final WeatherSummaryPresenter presenter;

    private ErrorConsumer(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Throwable> create(WeatherSummaryPresenter presenter) {
        return new ErrorConsumer(presenter);
    }

    @Override public void accept(Throwable throwable) {
        presenter.handleError(throwable);
    }
}
