package net.calbenia.pws.presentation.station;

import android.content.Context;

/**
 * Builds a new StationListAdapter per call with the context from contextProvider. No instance is
 * kept here.
 */
public final class StationListAdapterProvider implements b.a.b_2 {

    private final b.a_2<StationListAdapter> membersInjector;
    private final javax.a.a_2<Context> contextProvider;

    public StationListAdapterProvider(
            final b.a_2<StationListAdapter> membersInjector,
            final javax.a.a_2<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.b_2<StationListAdapter> create(
            final b.a_2<StationListAdapter> membersInjector,
            final javax.a.a_2<Context> contextProvider) {
        return new StationListAdapterProvider(membersInjector, contextProvider);
    }

    @Override
    public Object a() {
        return createAdapter();
    }

    public StationListAdapter createAdapter() {
        // A new adapter on every call, so each screen gets its own full list and filter.
        return b.a.c_2.a(membersInjector, new StationListAdapter(contextProvider.a()));
    }
}
