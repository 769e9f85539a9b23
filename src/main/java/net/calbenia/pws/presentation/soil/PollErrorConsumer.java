/*
 * Error handler of the one-minute poll. After an error the interval stops, but
 * oneMinuteSubscription stays non-null, so startPolling does nothing until stopPolling clears it.
 */
package net.calbenia.pws.presentation.soil;

final class PollErrorConsumer implements io.reactivex.functions.Consumer {
  private final SoilPresenter presenter;

  private PollErrorConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(SoilPresenter presenter) {
    return new PollErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) {
    final Throwable throwable = (Throwable) o;
    presenter.handleError(throwable);
  }
}
