/*
 * Dagger factory that creates a new TriggeredAlertsPresenter on every get call and runs the
 * members injector on it before returning. Callers therefore receive a presenter whose injected
 * fields are set, and no instance is kept between calls.
 */
package net.calbenia.pws.presentation.alerts;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TriggeredAlertsPresenterProvider implements Factory<TriggeredAlertsPresenter> {
  private final MembersInjector<TriggeredAlertsPresenter> membersInjector;

  public TriggeredAlertsPresenterProvider(MembersInjector<TriggeredAlertsPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TriggeredAlertsPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new TriggeredAlertsPresenter());
  }

  public static Factory<TriggeredAlertsPresenter> create(MembersInjector<TriggeredAlertsPresenter> membersInjector) {
      return new TriggeredAlertsPresenterProvider(membersInjector);
  }
}
