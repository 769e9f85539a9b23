/*
 * Stand-in for the map SDK's internal auto-suggest entry (not available here): a title and a
 * kind ("place", "search" or "query") as Gson reads them, and their conversion to the public
 * AutoSuggest, whose static initialiser installs the converter.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.search.AutoSuggest;

public class AutoSuggestItem {
    static {
        ClassRegistry.register(AutoSuggest.class);
    }

    private static FromInternalConverter<AutoSuggest, AutoSuggestItem> converter;

    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    public static void setConverter(FromInternalConverter<AutoSuggest, AutoSuggestItem> c) {
        converter = c;
    }

    static AutoSuggest toPlaceSuggestion(AutoSuggestItem item) {
        return converter.convert(item);
    }

    static AutoSuggest toSearchSuggestion(AutoSuggestItem item) {
        return converter.convert(item);
    }

    static AutoSuggest toQuerySuggestion(AutoSuggestItem item) {
        return converter.convert(item);
    }

    /** Null for a kind other than place, search or query. */
    public AutoSuggest.Type getType() {
        if ("place".equals(type)) {
            return AutoSuggest.Type.PLACE;
        } else if ("search".equals(type)) {
            return AutoSuggest.Type.SEARCH;
        } else if ("query".equals(type)) {
            return AutoSuggest.Type.QUERY;
        }
        return null;
    }

    public String getTitle() {
        return StringUtils.nullToEmpty(title);
    }
}
