/*
 * Stand-in for the map SDK's public contact detail of a place (not available here): its type
 * ("email", "fax", "phone" or "website"), value and label.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.ContactDetailData;

public class ContactDetail {
    static {
        ContactDetailData.setConverter(ContactDetail::new);
    }

    private final ContactDetailData data;

    private ContactDetail(ContactDetailData data) {
        this.data = data;
    }

    public String getType() {
        return data.getType();
    }

    public String getValue() {
        return data.getValue();
    }

    public String getLabel() {
        return data.getLabel();
    }
}
