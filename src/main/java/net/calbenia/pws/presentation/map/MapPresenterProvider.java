/*
 * Dagger factory that builds a new, member-injected MapPresenter on every request. get() returns
 * it as Object because the class implements the raw Factory type, while create exposes it typed.
 */
package net.calbenia.pws.presentation.map;

public final class MapPresenterProvider implements dagger.internal.Factory{
    private final dagger.MembersInjector<MapPresenter> presenterProvider;

    public MapPresenterProvider(dagger.MembersInjector<MapPresenter> presenterProvider) {
        // Only checked when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.internal.Factory<MapPresenter> create(dagger.MembersInjector<MapPresenter> presenterProvider) {
        return new MapPresenterProvider(presenterProvider);
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public MapPresenter providePresenter() {
        // Each call creates a fresh MapPresenter and passes it, with the stored injector, to
        // MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new MapPresenter());
    }
}
