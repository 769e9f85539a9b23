/*
 * Injects a MapActivity by handing it, together with the stored MapPresenter provider, to
 * ActivityInjector.injectPresenter. The provider itself is passed on, not a presenter taken from
 * it.
 */
package net.calbenia.pws.presentation.map;

import net.calbenia.pws.presentation.common.ActivityInjector;

public final class MapActivityMembersInjector implements dagger.MembersInjector<MapActivity> {
    private final javax.inject.Provider<MapPresenter> presenterProvider;

    public MapActivityMembersInjector(javax.inject.Provider<MapPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored as
        // is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MapActivity> create(javax.inject.Provider<MapPresenter> presenterProvider) {
        return new MapActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MapActivity instance) {
        if (instance == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
