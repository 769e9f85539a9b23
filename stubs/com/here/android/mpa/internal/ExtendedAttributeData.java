/*
 * Stand-in for the map SDK's internal extended attribute of a place (not available here): a label
 * and a text as Gson reads them, the key PlaceData gives it, and its conversion to the public
 * ExtendedAttribute, whose static initialiser installs the converter.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.search.ExtendedAttribute;

public class ExtendedAttributeData {
    static {
        ClassRegistry.register(ExtendedAttribute.class);
    }

    private static FromInternalConverter<ExtendedAttribute, ExtendedAttributeData> converter;

    private String key;
    @SerializedName("label")
    private String label;
    @SerializedName("text")
    private String text;

    public static void setConverter(FromInternalConverter<ExtendedAttribute, ExtendedAttributeData> c) {
        converter = c;
    }

    static ExtendedAttribute unwrap(ExtendedAttributeData in) {
        return in != null ? converter.convert(in) : null;
    }

    void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return StringUtils.nullToEmpty(key);
    }

    public String getLabel() {
        return StringUtils.nullToEmpty(label);
    }

    public String getText() {
        return StringUtils.nullToEmpty(text);
    }
}
