package net.calbenia.pws.presentation.station;

import net.calbenia.pws.presentation.common.ActivityInjector;

/**
 * Supplies the presenter and the list adapter to ChoseStationActivity. onCreate reads both, so
 * injection must finish first.
 */
public final class ChoseStationActivityMembersInjector implements b.a_2<ChoseStationActivity> {

    private final javax.a.a_2<ChoseStationPresenter> presenterProvider;
    private final javax.a.a_2<StationListAdapter> adapterProvider;

    public ChoseStationActivityMembersInjector(
            final javax.a.a_2<ChoseStationPresenter> presenterProvider,
            final javax.a.a_2<StationListAdapter> adapterProvider) {
        // These asserts only run when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static b.a_2<ChoseStationActivity> create(
            final javax.a.a_2<ChoseStationPresenter> presenterProvider,
            final javax.a.a_2<StationListAdapter> adapterProvider) {
        return new ChoseStationActivityMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void a(final ChoseStationActivity instance) {
        // A null target is rejected before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityInjector.inject(instance, presenterProvider);
            // The adapter field is set only here. Each injection asks the provider again.
            instance.adapter = adapterProvider.a();
        }
    }
}
