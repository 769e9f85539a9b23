/*
 * Stand-in for the map SDK's public category filter of a discovery request (not available here):
 * the category ids, sent comma-separated.
 */
package com.here.android.mpa.search;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilter {
    private final List<String> ids = new ArrayList<String>();

    public CategoryFilter add(String categoryId) {
        ids.add(categoryId);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (String id : ids) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.toString();
    }
}
