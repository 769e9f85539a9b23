package net.calbenia.pws.presentation.common.loading;

import net.calbenia.core.ui.mvp.subscriber.Subscriber;

/**
 * Routes each Subscriber to presenter.subscribe(Subscriber), which always shows loading first.
 */
final class SubscribeConsumer implements c.a.d.f {
  private final BasePresenter presenter;

  private SubscribeConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(BasePresenter presenter) {
    return new SubscribeConsumer(presenter);
  }

  @Override
  public void a(Object o) {
    presenter.subscribe((Subscriber) o);
  }
}
