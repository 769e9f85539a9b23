package net.calbenia.pws.presentation.common.loading;

import net.calbenia.core.ui.mvp.subscriber.Subscriber;

/**
 * Routes each delayed Subscriber to presenter.subscribe(Subscriber, true), which shows loading
 * first. One that arrives after detachView is dropped, so the pipeline is not ended by an error.
 */
final class SubscribeConsumer implements io.reactivex.functions.Consumer {
  private final BasePresenter presenter;

  private SubscribeConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(BasePresenter presenter) {
    return new SubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object o) {
    if (presenter.view != null)
      presenter.subscribe((Subscriber) o, true);
  }
}
