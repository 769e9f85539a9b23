/*
 * Stand-in for the map SDK's public place category (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.CategoryData;

public class Category {
    static {
        CategoryData.setConverter(Category::new);
    }

    private final CategoryData data;

    private Category(CategoryData data) {
        this.data = data;
    }

    public String getId() {
        return data.getId();
    }

    public String getName() {
        return data.getName();
    }
}
