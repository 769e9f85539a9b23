/*
 * Dagger members injector for ChoseStationActivity. It runs the shared presenter injection through
 * ActivityInjector, then sets the adapter field from its provider. A null activity throws
 * NullPointerException.
 */
package net.calbenia.pws.presentation.station;

import net.calbenia.pws.presentation.common.ActivityInjector;

public final class ChoseStationActivityMembersInjector implements dagger.MembersInjector<ChoseStationActivity> {

    private final javax.inject.Provider<ChoseStationPresenter> presenterProvider;
    /**
     * Called once per injection, so each activity gets whatever instance this provider returns at
     * that time.
     */
    private final javax.inject.Provider<StationListAdapter> adapterProvider;

    public ChoseStationActivityMembersInjector(
            final javax.inject.Provider<ChoseStationPresenter> presenterProvider,
            final javax.inject.Provider<StationListAdapter> adapterProvider) {
        // These asserts only run when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<ChoseStationActivity> create(
            final javax.inject.Provider<ChoseStationPresenter> presenterProvider,
            final javax.inject.Provider<StationListAdapter> adapterProvider) {
        return new ChoseStationActivityMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(final ChoseStationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityInjector.injectPresenter(instance, presenterProvider);
            // The adapter must be set before onCreate's setupRecyclerView, so this injection has
            // to happen first.
            instance.adapter = adapterProvider.get();
        }
    }
}
