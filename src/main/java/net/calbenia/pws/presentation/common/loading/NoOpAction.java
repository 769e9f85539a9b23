package net.calbenia.pws.presentation.common.loading;

/**
 * Stateless shared instance and the default action for completion subscriptions.
 */
final class NoOpAction implements c.a.d.a_2 {
  private static final NoOpAction instance = new NoOpAction();

  private NoOpAction() {
  }

  public static c.a.d.a_2 get() {
    return instance;
  }

  @Override
  public void a() throws Exception {
  }
}
