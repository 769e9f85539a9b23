/*
 * Stand-in for the map SDK's internal contacts of a place (not available here): lists of
 * contact details by kind, as Gson reads them; a missing kind reads as an empty list.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class ContactsData {
    @SerializedName("email")
    private List<ContactDetailData> emails;
    @SerializedName("fax")
    private List<ContactDetailData> faxes;
    @SerializedName("phone")
    private List<ContactDetailData> phones;
    @SerializedName("website")
    private List<ContactDetailData> websites;

    private static List<ContactDetailData> orEmpty(List<ContactDetailData> list) {
        return list != null ? list : new ArrayList<ContactDetailData>();
    }

    List<ContactDetailData> getEmails() {
        return orEmpty(emails);
    }

    List<ContactDetailData> getFaxes() {
        return orEmpty(faxes);
    }

    List<ContactDetailData> getPhones() {
        return orEmpty(phones);
    }

    List<ContactDetailData> getWebsites() {
        return orEmpty(websites);
    }
}
