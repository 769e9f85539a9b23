/*
 * Shared stateless Action that does nothing; subscribe(Completable) uses it as the completion
 * callback, and the wrapper still hides loading.
 */
package net.calbenia.pws.presentation.common.loading;

final class NoOpAction implements io.reactivex.functions.Action {
  private static final NoOpAction instance = new NoOpAction();

  private NoOpAction() {
  }

  public static io.reactivex.functions.Action get() {
    return instance;
  }

  @Override
  public void run() throws Exception {
  }
}
