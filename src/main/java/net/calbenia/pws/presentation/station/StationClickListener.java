/*
 * Bridges adapter item clicks to the presenter. It casts the clicked item to Station and calls
 * onStationClicked, which saves the station first when saving is on.
 */
package net.calbenia.pws.presentation.station;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.adapter.HeaderRecyclerAdapter;

final class StationClickListener implements HeaderRecyclerAdapter.OnItemClickListener {

    private final ChoseStationPresenter presenter;

    private StationClickListener(final ChoseStationPresenter presenter) {
        this.presenter = presenter;
    }

    public static HeaderRecyclerAdapter.OnItemClickListener create(final ChoseStationPresenter presenter) {
        return new StationClickListener(presenter);
    }

    @Override
    public void onItemClick(final Object o) {
        presenter.onStationClicked((Station) o);
    }
}
