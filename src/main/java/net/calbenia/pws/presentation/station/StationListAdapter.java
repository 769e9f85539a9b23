/*
 * Header list adapter for stations that can be filtered by name. setItems keeps a private copy of
 * the full list. The filter searches that copy on a worker thread, then pushes the matches
 * straight to the superclass. Because of this, each new search starts from the complete list, not
 * from the previous matches.
 */
package net.calbenia.pws.presentation.station;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.adapter.HeaderRecyclerAdapter;

public class StationListAdapter extends HeaderRecyclerAdapter<Station> implements Filterable {

    /**
     * Volatile because the filter thread reads this reference while setItems replaces it on the
     * main thread.
     */
    private volatile List<Station> stations = new ArrayList<>();

    public StationListAdapter(final Context context) {
        super(context);
    }

    @Override
    public String getItemTitle(final Station item) {
        return item.getName();
    }

    @Override
    public void setItems(final List<Station> stations) {
        // A null input becomes an empty copy, so later filtering never sees a null list.
        final List<Station> copy = new ArrayList<>();
        if (stations != null) {
            copy.addAll(stations);
        }
        this.stations = copy;
        // The caller's original list, which may be null, goes to the superclass. The private copy
        // is kept only for filtering.
        super.setItems(stations);
    }

    private StationNameFilter stationFilter = new StationNameFilter();

    @Override
    public Filter getFilter() {
        return stationFilter;
    }

    private class StationNameFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching ignores case. For example, "bay" matches "North Bay" and "BAYSIDE" but not
            // "Harbor".
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // Runs on a Filter worker thread and reads the latest copy that setItems publishes.
            final List<Station> list = stations;
            int count = list.size();
            final ArrayList<Station> nlist = new ArrayList<>();
            String filterableName;
            Station filterableStation;
            for (int i=0; i<count; i++) {
                filterableStation = list.get(i);
                filterableName = filterableStation.getName();
                if (filterableName.toLowerCase().contains(filterString)) {
                    nlist.add(filterableStation);
                }
            }
            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // Calls the superclass method directly so the full-list copy is not replaced by the
            // filtered result.
            StationListAdapter.super.setItems((ArrayList<Station>) results.values);
        }
    }
}
