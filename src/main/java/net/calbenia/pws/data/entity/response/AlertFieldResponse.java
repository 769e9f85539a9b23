package net.calbenia.pws.data.entity.response;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class AlertFieldResponse {

    @a_2
    @c_2(a = "id")
    public String alertFieldId;

    @a_2
    @c_2(a = "field_name")
    public String fieldName;

    @a_2
    @c_2(a = "display_name")
    public String displayName;

    @a_2
    @c_2(a = "units")
    public String units;

    @a_2
    @c_2(a = "system")
    public String system;

    @a_2
    @c_2(a = "alert_type")
    public String alertType;

    /**
     * A concrete subclass lets the element type survive erasure, so it can be read from the
     * generic superclass.
     */
    public static class AlertFieldResponseList extends ArrayList<AlertFieldResponse> {
    }
}
