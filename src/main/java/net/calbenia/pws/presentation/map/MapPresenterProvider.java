package net.calbenia.pws.presentation.map;

public final class MapPresenterProvider implements b.a.b_2{
    private final b.a_2<MapPresenter> presenterProvider;

    public MapPresenterProvider(b.a_2<MapPresenter> presenterProvider) {
        // Assertions run only when enabled with -ea.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b.a.b_2<MapPresenter> create(b.a_2<MapPresenter> presenterProvider) {
        return new MapPresenterProvider(presenterProvider);
    }

    @Override
    public Object a() {
        // Returns a new presenter on every call; nothing is cached here.
        return providePresenter();
    }

    public MapPresenter providePresenter() {
        // Each call creates a fresh MapPresenter and passes it, with the stored injector, to
        // b.a.c_2.a.
        return b.a.c_2.a(presenterProvider, new MapPresenter());
    }
}
