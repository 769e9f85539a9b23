/*
 * Gson target for an autosuggest reply that carries a results array; toAutoSuggestions turns each
 * item into the public AutoSuggest form chosen by its type.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.search.AutoSuggest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
class PlacesAutoSuggestResponse {
    /**
     * Starts as an empty list, so a reply without a results key still converts to an empty list.
     */
    @SerializedName("results")
    private List<AutoSuggestItem> results = new ArrayList<>();

    public PlacesAutoSuggestResponse() {
    }

    /**
     * Keeps the order of results. PLACE, SEARCH and QUERY items go through their matching
     * AutoSuggestItem converter, and items of any other type are dropped, so three results of
     * which one has another type give a list of two.
     */
    public final List<AutoSuggest> toAutoSuggestions() {
        final List<AutoSuggest> autoSuggestions = new ArrayList<>();
        Logger.trace("PlacesTextAutoSuggestionResult", "m_autoSuggestions size %d", results.size());
            if (!results.isEmpty()) {
                for (AutoSuggestItem searchSuggItem : results) {
                    if (searchSuggItem.getType() == AutoSuggest.Type.PLACE) {
                        autoSuggestions.add(AutoSuggestItem.toPlaceSuggestion(searchSuggItem));
                    } else if (searchSuggItem.getType() == AutoSuggest.Type.SEARCH) {
                        autoSuggestions.add(AutoSuggestItem.toSearchSuggestion(searchSuggItem));
                    } else if (searchSuggItem.getType() == AutoSuggest.Type.QUERY) {
                        autoSuggestions.add(AutoSuggestItem.toQuerySuggestion(searchSuggItem));
                    }
                }
            }
        return autoSuggestions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }

        PlacesAutoSuggestResponse other = (PlacesAutoSuggestResponse) obj;

        if (results == null) {
            if (other.results != null) {
                return false;
            }
        } else if (!results.equals(other.results)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((results == null) ? 0 : results.hashCode());

        return result;
    }
}
