/*
 * Stand-in for the map SDK's internal alternative name of a place (not available here): a name
 * and the language it is in, as Gson reads them.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;

class AlternativeNameData {
    @SerializedName("name")
    private String name;
    @SerializedName("language")
    private String language;

    String getKey() {
        return StringUtils.nullToEmpty(language);
    }

    String getName() {
        return StringUtils.nullToEmpty(name);
    }
}
