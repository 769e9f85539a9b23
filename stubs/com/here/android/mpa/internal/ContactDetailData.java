/*
 * Stand-in for the map SDK's internal contact detail (not available here): a value and its label
 * as Gson reads them, the type PlaceData gives it, and its conversion to the public ContactDetail,
 * whose static initialiser installs the converter.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.search.ContactDetail;

public class ContactDetailData {
    static {
        ClassRegistry.register(ContactDetail.class);
    }

    private static FromInternalConverter<ContactDetail, ContactDetailData> converter;

    @SerializedName("value")
    private String value;
    @SerializedName("label")
    private String label;
    private String type;

    public static void setConverter(FromInternalConverter<ContactDetail, ContactDetailData> c) {
        converter = c;
    }

    static ContactDetail unwrap(ContactDetailData in) {
        return in != null ? converter.convert(in) : null;
    }

    void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return StringUtils.nullToEmpty(type);
    }

    public String getValue() {
        return StringUtils.nullToEmpty(value);
    }

    public String getLabel() {
        return StringUtils.nullToEmpty(label);
    }
}
