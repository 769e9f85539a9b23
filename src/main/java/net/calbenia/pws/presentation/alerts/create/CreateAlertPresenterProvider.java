package net.calbenia.pws.presentation.alerts.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creator for injected {@link CreateAlertPresenter2}
 */
public final class CreateAlertPresenterProvider implements Factory {
  private final MembersInjector<CreateAlertPresenter2> membersInjector;

  public CreateAlertPresenterProvider(MembersInjector<CreateAlertPresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every get() builds a new presenter and injects it, with no caching in this factory.
   */
  public static Factory<CreateAlertPresenter2> create(MembersInjector<CreateAlertPresenter2> membersInjector) {
    return new CreateAlertPresenterProvider(membersInjector);
  }

  @Override
  public Object get() {
    // Returns a new instance each time.
    return newAlertModel();
  }

  public CreateAlertPresenter2 newAlertModel() {
    return MembersInjectors.injectMembers(membersInjector, new CreateAlertPresenter2());
  }
}
