package net.calbenia.pws.presentation.station;

/**
 * Builds a new ChoseStationPresenter on each call and passes it with the members injector. No
 * instance is kept here.
 */
public final class ChoseStationPresenterProvider implements b.a.b_2 {

    private final b.a_2<ChoseStationPresenter> membersInjector;

    public ChoseStationPresenterProvider(final b.a_2<ChoseStationPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.b_2<ChoseStationPresenter> create(final b.a_2<ChoseStationPresenter> membersInjector) {
        return new ChoseStationPresenterProvider(membersInjector);
    }

    @Override
    public Object a() {
        return createPresenter();
    }

    public ChoseStationPresenter createPresenter() {
        return b.a.c_2.a(membersInjector, new ChoseStationPresenter());
    }
}
