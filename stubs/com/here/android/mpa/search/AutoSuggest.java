/*
 * Stand-in for the map SDK's public auto-suggestion (not available here): a title and its kind.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.AutoSuggestItem;

public class AutoSuggest {
    public enum Type {
        PLACE,
        SEARCH,
        QUERY
    }

    static {
        AutoSuggestItem.setConverter(AutoSuggest::new);
    }

    private final AutoSuggestItem item;

    private AutoSuggest(AutoSuggestItem item) {
        this.item = item;
    }

    public String getTitle() {
        return item.getTitle();
    }

    public Type getType() {
        return item.getType();
    }
}
