/*
 * Declares the single factory method that opens a screen-level injector.
 */
package net.calbenia.pws.injection.component;

import net.calbenia.pws.di.ActivityModule;

public interface AppComponent {
    UiInjector newScreenComponent(ActivityModule screenModule);
}
