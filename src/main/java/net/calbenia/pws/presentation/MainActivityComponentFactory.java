/*
 * Supplies MainActivityComponent instances: each get or createComponent call builds a new
 * component and runs the members injector on it before returning it. The constructor's non-null
 * check runs only when assertions are enabled; otherwise a null injector is stored as given.
 */
package net.calbenia.pws.presentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainActivityComponentFactory implements Factory<MainActivityComponent> {
  private final MembersInjector<MainActivityComponent> membersInjector;

  public MainActivityComponentFactory(MembersInjector<MainActivityComponent> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MainActivityComponent> create(MembersInjector<MainActivityComponent> membersInjector) {    
    return new MainActivityComponentFactory(membersInjector);
  }

  @Override
  public MainActivityComponent get() {
    // Returns a fresh component on every call rather than caching one.
    return createComponent();
  }

  public MainActivityComponent createComponent() {
    return MembersInjectors.injectMembers(membersInjector, new MainActivityComponent());
  }

}
