/*
 * Wraps a component provider and applies it to a MainActivity, passing both the activity and the
 * provider to ActivityInjector.
 */
package net.calbenia.pws.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.calbenia.pws.presentation.common.ActivityInjector;

/**
 * Injects MainActivity by handing it the component provider. ActivityInjector.injectPresenter does
 * the actual work.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityComponent> componentProvider;

  public MainActivityMembersInjector(Provider<MainActivityComponent> componentProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is stored and passed on
    // at injection time.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainActivityComponent> componentProvider) {    
    return new MainActivityMembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here with a message, before anything is passed to ActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, componentProvider);
  }
}
