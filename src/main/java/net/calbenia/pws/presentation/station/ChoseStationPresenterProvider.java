/*
 * Dagger factory that creates a new ChoseStationPresenter on every get(). It runs the members
 * injector on it before returning it.
 */
package net.calbenia.pws.presentation.station;

public final class ChoseStationPresenterProvider implements dagger.internal.Factory {

    private final dagger.MembersInjector<ChoseStationPresenter> membersInjector;

    public ChoseStationPresenterProvider(final dagger.MembersInjector<ChoseStationPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ChoseStationPresenter> create(final dagger.MembersInjector<ChoseStationPresenter> membersInjector) {
        return new ChoseStationPresenterProvider(membersInjector);
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public ChoseStationPresenter createPresenter() {
        // Returns the same instance it constructs, after injection fills its repositories.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ChoseStationPresenter());
    }
}
