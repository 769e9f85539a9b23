/*
 * Wraps a success Consumer so loading hides after the caller has handled the value.
 */
package net.calbenia.pws.presentation.common.loading;

final class HideLoadingConsumer implements io.reactivex.functions.Consumer {
  private final BasePresenter presenter;
  private final io.reactivex.functions.Consumer consumer;

  private HideLoadingConsumer(BasePresenter presenter, io.reactivex.functions.Consumer consumer) {
    this.presenter = presenter;
    this.consumer = consumer;
  }

  public static io.reactivex.functions.Consumer create(BasePresenter presenter, io.reactivex.functions.Consumer consumer) {
    return new HideLoadingConsumer(presenter, consumer);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The value is handled first; if the consumer throws, hideLoading is skipped and the exception
    // leaves accept().
    consumer.accept(o);
    presenter.hideLoading();
  }
}
