/*
 * Stand-in for the map SDK's public extended attribute of a place (not available here): its key,
 * label and text.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.ExtendedAttributeData;

public class ExtendedAttribute {
    static {
        ExtendedAttributeData.setConverter(ExtendedAttribute::new);
    }

    private final ExtendedAttributeData data;

    private ExtendedAttribute(ExtendedAttributeData data) {
        this.data = data;
    }

    public String getId() {
        return data.getKey();
    }

    public String getLabel() {
        return data.getLabel();
    }

    public String getText() {
        return data.getText();
    }
}
