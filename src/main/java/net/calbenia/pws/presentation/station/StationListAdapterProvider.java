/*
 * Dagger factory that creates a new StationListAdapter on every get(). It constructs the adapter
 * with a Context from the provider, then runs the members injector on it.
 */
package net.calbenia.pws.presentation.station;

import android.content.Context;

public final class StationListAdapterProvider implements dagger.internal.Factory {

    private final dagger.MembersInjector<StationListAdapter> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public StationListAdapterProvider(
            final dagger.MembersInjector<StationListAdapter> membersInjector,
            final javax.inject.Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<StationListAdapter> create(
            final dagger.MembersInjector<StationListAdapter> membersInjector,
            final javax.inject.Provider<Context> contextProvider) {
        return new StationListAdapterProvider(membersInjector, contextProvider);
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    public StationListAdapter createAdapter() {
        // The Context is fetched at the moment of each creation, and the same adapter instance is
        // returned after injection.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new StationListAdapter(contextProvider.get()));
    }
}
