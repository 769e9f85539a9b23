package net.calbenia.pws.presentation.map;

import net.calbenia.pws.presentation.common.ActivityInjector;

/**
 * Sets the presenter member of a MapActivity through ActivityInjector, passing it the stored
 * object.
 */
public final class MapActivityMembersInjector implements b.a_2<MapActivity> {
    private final javax.a.a_2<MapPresenter> presenterProvider;

    public MapActivityMembersInjector(javax.a.a_2<MapPresenter> presenterProvider) {
        // Assertions run only when enabled with -ea, so a null argument may be stored unnoticed.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b.a_2<MapActivity> create(javax.a.a_2<MapPresenter> presenterProvider) {
        return new MapActivityMembersInjector(presenterProvider);
    }

    @Override
    public void a(MapActivity instance) {
        // A null instance is rejected before ActivityInjector is called.
        if (instance == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
