/*
 * Stand-in for the map SDK's internal category of a place (not available here): an id and a
 * name as Gson reads them, and their conversion to the public Category, whose static initialiser
 * installs the converter.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.search.Category;

public class CategoryData {
    static {
        ClassRegistry.register(Category.class);
    }

    private static FromInternalConverter<Category, CategoryData> converter;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public static void setConverter(FromInternalConverter<Category, CategoryData> c) {
        converter = c;
    }

    static Category unwrap(CategoryData in) {
        return in != null ? converter.convert(in) : null;
    }

    public String getId() {
        return StringUtils.nullToEmpty(id);
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }
}
