/*
 * Runs RxJava work behind a loading indicator. subscribe(Subscriber) queues work in subject; after
 * the delay it starts on the main thread with loading shown and is tracked in disposables. The
 * typed overloads wrap success callbacks so loading hides after the caller's callback runs, and
 * their default error consumers all end in onError, which hides loading and passes the error to
 * handleError.
 */
package net.calbenia.pws.presentation.common.loading;

import android.text.TextUtils;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.precisionweathersolutions.pws.R;

import java.util.concurrent.TimeUnit;

import net.calbenia.core.ui.mvp.subscriber.CompletableSubscriber;
import net.calbenia.core.ui.mvp.subscriber.MaybeSubscriber;
import net.calbenia.core.ui.mvp.subscriber.SingleSubscriber;
import net.calbenia.core.ui.mvp.subscriber.Subscriber;
import net.calbenia.core.ui.util.AndroidUtils;
import net.calbenia.core.ui.util.ThreadChecker;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.exception.ApiException;
import net.calbenia.pws.domain.exception.NetworkErrorException;
import net.calbenia.pws.presentation.common.ActivityComponent;

public abstract class BasePresenter<V extends BaseView> extends ActivityComponent<V> {
  /**
   * Set by PresenterInjector; read only by handleError when a network error arrives.
   */
  AccountInteractor accountInteractor;
  /**
   * Holds subscriptions started by subscribe(Subscriber, boolean); detachView clears it, which
   * disposes them.
   */
  protected final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * A PublishSubject emits only to current observers; the constructor subscribes the delay
   * pipeline first, so queued Subscribers are not missed.
   */
  private final io.reactivex.subjects.PublishSubject<Subscriber> subject = io.reactivex.subjects.PublishSubject.create();
  protected final ThreadChecker threadChecker = new ThreadChecker();

  public BasePresenter() {
    // Example: with this default, a Subscriber queued at t=0 shows loading and starts at about
    // t=550 ms.
    this(550);
  }

  /**
   * delayMs is read as milliseconds; the no-arg constructor passes 550. Subscribers pushed into
   * subject by subscribe(Subscriber) reach subscribe(Subscriber, true), and pipeline errors go to
   * onError. The pipeline is kept out of disposables, so clear() does not end it.
   */
  public BasePresenter(int delayMs) {
    subject.delay(delayMs, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SubscribeConsumer.create(this), TimerErrorConsumer.create(this));
  }

  protected Subscriber subscribe(io.reactivex.Completable observable) {
    // The no-op action means completion only hides loading through the wrapper.
    return subscribe(observable, NoOpAction.get(), CompletableErrorConsumer.create(this));
  }

  protected Subscriber subscribe(io.reactivex.Completable observable, io.reactivex.functions.Action action) {
    return subscribe(observable, action, ActionErrorConsumer.create(this));
  }

  protected Subscriber subscribe(io.reactivex.Completable observable, io.reactivex.functions.Action action, io.reactivex.functions.Consumer<Throwable> onError) {
    // The caller's action runs first and loading hides afterwards; if the action throws,
    // hideLoading is not reached.
    io.reactivex.functions.Action wrappedAction = HideLoadingAfterAction.create(this, action);
    // Nothing here calls subscribe() on the result; subscribe(Subscriber, boolean) does that.
    return new CompletableSubscriber(observable, wrappedAction, onError);
  }

  protected <A> Subscriber subscribe(Maybe<A> observable, io.reactivex.functions.Consumer<A> onNext) {
    return subscribe(observable, onNext, MaybeErrorConsumer.create(this));
  }

  protected <A> Subscriber subscribe(Maybe<A> observable, io.reactivex.functions.Consumer<A> onNext, io.reactivex.functions.Consumer<Throwable> onError) {
    // Loading is hidden after onNext returns, or on completion when there is no value.
    return subscribe(observable, HideLoadingConsumer.create(this, onNext), onError, HideLoadingAction.create(this));
  }

  protected <A> Subscriber subscribe(Maybe<A> observable, io.reactivex.functions.Consumer<A> onNext, io.reactivex.functions.Consumer<Throwable> onError, io.reactivex.functions.Action onComplete) {
    // Callbacks are used exactly as given, so loading hides only if the caller's callbacks do it.
    return new MaybeSubscriber<>(observable, onNext, onError, onComplete);
  }

  protected <A> Subscriber subscribe(Single<A> observable, io.reactivex.functions.Consumer<A> onNext) {
    // Without an explicit handler, failures go to onError.
    return subscribe(observable, onNext, SingleErrorConsumer.create(this));
  }

  protected <A> Subscriber subscribe(Single<A> observable, io.reactivex.functions.Consumer<A> onNext, io.reactivex.functions.Consumer<Throwable> onError) {
    // Single has no empty completion, so hiding after onNext covers every success; failures rely
    // on onError to hide.
    io.reactivex.functions.Consumer<A> wrappedConsumer = HideLoadingConsumer.create(this, onNext);
    return new SingleSubscriber<>(observable, wrappedConsumer, onError);
  }

  @Override
  public void detachView() {
    // Disposing before super.detachView ends pending subscriptions while the view is still
    // attached.
    disposables.clear();
    super.detachView();
  }

  public void handleError(Throwable error) {
      timber.log.Timber.e(error);
    if (error instanceof ApiException) {
      ApiException apiException = (ApiException) error;
      // Codes -1 and -2 get the connection and timeout toasts; any other code shows the
      // exception's own message via showError.
      switch (apiException.getCode()) {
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
      // The session is cleared only when the network is available, otherwise nothing is shown;
      // once clearSession completes, the view navigates to login.
      if(AndroidUtils.isNetworkAvailable())
      accountInteractor.clearSession()
                .subscribe(NavigateToLoginAction.create(view));
    } else {
      // Every other error type gets the generic error toast.
      view.showToast(R.string.error_default);
    }
  }

  protected void subscribe(Subscriber subscriber) {
    // Does not start the subscriber; subject emits it after the delay, and it starts only if a
    // view is attached then.
    subject.onNext(subscriber);
  }

  protected void subscribe(Subscriber subscriber, boolean show) {
      // With show false the view is not checked and the subscription starts even when detached.
      if(show) {
          // With no attached view the subscriber is dropped without starting.
          if (view == null)
              return;
          view.showLoading();
      }
      io.reactivex.disposables.Disposable disposable = subscriber.subscribe();
    // Tracked so detachView disposes it.
    disposables.add(disposable);
  }

  protected void showError(ApiException error) {
    // TextUtils.isEmpty treats null and empty messages alike, both giving the generic error text.
    if (!TextUtils.isEmpty(error.getMessage())) {
      view.showToast(error.getMessage());
    } else {
      view.showToast(R.string.error_default);
    }
  }

  public final void noOp() {
  }

  public void onError(Throwable error) {
      timber.log.Timber.e(error);
    // With no view the error is only logged; otherwise loading hides before handleError shows a
    // toast or navigates.
    if (view != null) {
      view.hideLoading();
      handleError(error);
    }
  }

  protected void hideLoading() {
    // No view check here; success wrappers call this, so the view must still be attached when they
    // run.
    view.hideLoading();
  }
}
