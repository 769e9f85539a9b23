package net.calbenia.pws.presentation.common.loading;

import android.text.TextUtils;

import c.a.j_2;
import c.a.w;

import com.precisionweathersolutions.pws.R;

import java.util.concurrent.TimeUnit;

import net.calbenia.core.ui.mvp.subscriber.CompletableSubscriber;
import net.calbenia.core.ui.mvp.subscriber.MaybeSubscriber;
import net.calbenia.core.ui.mvp.subscriber.SingleSubscriber;
import net.calbenia.core.ui.mvp.subscriber.Subscriber;
import net.calbenia.core.ui.util.AndroidUtils;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.exception.ApiException;
import net.calbenia.pws.domain.exception.NetworkErrorException;
import net.calbenia.pws.presentation.common.ActivityComponent;

public abstract class BasePresenter<V extends BaseView> extends ActivityComponent<V> {
  AccountInteractor accountInteractor;
  protected final c.a.b.a_2 disposables = new c.a.b.a_2();
  private final c.a.i.b_2<Subscriber> subject = c.a.i.b_2.g();

  public BasePresenter() {
    this(550);
  }

  /**
   * delayMs is read as milliseconds; the no-arg constructor passes 550. Subscribers pushed into
   * subject reach subscribe(Subscriber), and pipeline errors go to onError.
   */
  public BasePresenter(int delayMs) {
    disposables.a(subject.a(delayMs, TimeUnit.MILLISECONDS)
            .a(c.a.a.b.a_2.a())
            .a(SubscribeConsumer.create(this), TimerErrorConsumer.create(this)));
  }

  /**
   * These overloads only build a Subscriber; subscribe(Subscriber) is what starts it and shows
   * loading.
   */
  protected Subscriber subscribe(c.a.b_2 observable) {
    return subscribe(observable, NoOpAction.get(), CompletableErrorConsumer.create(this));
  }

  protected Subscriber subscribe(c.a.b_2 observable, c.a.d.a_2 action) {
    return subscribe(observable, action, ActionErrorConsumer.create(this));
  }

  protected Subscriber subscribe(c.a.b_2 observable, c.a.d.a_2 action, c.a.d.f<Throwable> onError) {
    // Loading is hidden only after the action returns; if the action throws, hideLoading is
    // skipped.
    c.a.d.a_2 wrappedAction = HideLoadingAfterAction.create(this, action);
    return new CompletableSubscriber(observable, wrappedAction, onError);
  }

  protected <A> Subscriber subscribe(j_2<A> observable, c.a.d.f<A> onNext) {
    return subscribe(observable, onNext, MaybeErrorConsumer.create(this));
  }

  protected <A> Subscriber subscribe(j_2<A> observable, c.a.d.f<A> onNext, c.a.d.f<Throwable> onError) {
    // Loading is hidden on completion, not on each onNext.
    return subscribe(observable, onNext, onError, HideLoadingAction.create(this));
  }

  /**
   * No loading handling here; onComplete must hide loading itself if needed.
   */
  protected <A> Subscriber subscribe(j_2<A> observable, c.a.d.f<A> onNext, c.a.d.f<Throwable> onError, c.a.d.a_2 onComplete) {
    return new MaybeSubscriber<>(observable, onNext, onError, onComplete);
  }

  protected <A> Subscriber subscribe(w<A> observable, c.a.d.f<A> onNext) {
    return subscribe(observable, onNext, SingleErrorConsumer.create(this));
  }

  protected <A> Subscriber subscribe(w<A> observable, c.a.d.f<A> onNext, c.a.d.f<Throwable> onError) {
    // Loading is hidden only after onNext returns.
    c.a.d.f<A> wrappedConsumer = HideLoadingConsumer.create(this, onNext);
    return new SingleSubscriber<>(observable, wrappedConsumer, onError);
  }

  @Override
  public void detachView() {
    // Runs before super.detachView(), while view is still set.
    disposables.a();
    super.detachView();
  }

  protected void handleError(Throwable error) {
      e.a.a_2.a(error);
    if (error instanceof ApiException) {
      ApiException apiException = (ApiException) error;
      switch (apiException.getCode()) {
        // -1 and -2 get fixed toasts; other codes fall back to the exception's message.
        case -1:
          view.showToast(R.string.error_connection);
          break;
        case -2:
          view.showToast(R.string.error_timeout);
          break;
        default:
          showError(apiException);
      }
    } else if (error instanceof NetworkErrorException) {
      // The session is cleared and login shown only when the network is up; offline, nothing is
      // shown.
      if(AndroidUtils.isNetworkAvailable())
      accountInteractor.clearSession()
                .c(NavigateToLoginAction.create(view));
    } else {
      // Any other error type gets the generic message.
      view.showToast(R.string.error_default);
    }
  }

  protected void subscribe(Subscriber subscriber) {
    subscribe(subscriber, true);
  }

  protected void subscribe(Subscriber subscriber, boolean show) {
      // Loading is shown before subscribing, so a synchronous finish hides it afterwards instead
      // of leaving it up.
      if(show)
          view.showLoading();
      c.a.b.b_2 disposable = subscriber.subscribe();
    disposables.a(disposable);
  }

  protected void showError(ApiException error) {
    // A null or empty message falls back to the default error string.
    if (!TextUtils.isEmpty(error.getMessage())) {
      view.showToast(error.getMessage());
    } else {
      view.showToast(R.string.error_default);
    }
  }

  public final void noOp() {
  }

  public void onError(Throwable error) {
      e.a.a_2.a(error);
    // When detached, nothing past the call above runs.
    if (view != null) {
      view.hideLoading();
      handleError(error);
    }
  }

  /**
   * Requires an attached view; there is no null check.
   */
  protected void hideLoading() {
    view.hideLoading();
  }
}
