/*
 * Gson-mapped link with a list of accepted types plus href, method, title and type strings. equals
 * compares field by field, with a null string equal to an empty one for the four string fields.
 * The accept list must match by list equality, with null matching only null. hashCode combines the
 * same five fields.
 */
package com.here.android.mpa.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Link {
    @com.google.gson.annotations.SerializedName(value = "accept")
    private List<String> accept = new ArrayList<String>();

    @com.google.gson.annotations.SerializedName(value = "href")
    private String href;

    @com.google.gson.annotations.SerializedName(value = "method")
    private String method;

    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;

    @com.google.gson.annotations.SerializedName(value = "type")
    private String type;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Link other = (Link) obj;
        if (this.accept == null) {
            if (other.accept != null)
                return false;
        } else
        if (!this.accept.equals(other.accept))
            return false;
        if (this.href == null) {
            // A null href matches a null or empty one, whichever side it is on. Method, title and
            // type below follow the same rule. Accept matches only null against null.
            if (!TextUtils.isEmpty(other.href))
                return false;
        } else
        if (!this.href.equals(StringUtils.nullToEmpty(other.href)))
            return false;
        if (this.method == null) {
            if (!TextUtils.isEmpty(other.method))
                return false;
        } else
        if (!this.method.equals(StringUtils.nullToEmpty(other.method)))
            return false;
        if (this.title == null) {
            if (!TextUtils.isEmpty(other.title))
                return false;
        } else
        if (!this.title.equals(StringUtils.nullToEmpty(other.title)))
            return false;
        // The last field returns the verdict directly instead of falling through to a final true.
        if (this.type == null) {
            if (TextUtils.isEmpty(other.type))
                return true;
        } else
        if (this.type.equals(StringUtils.nullToEmpty(other.type)))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result +
                 (accept == null ? 0 : accept.hashCode());
        result = prime * result +
                 (href == null ? 0 : href.hashCode());
        result = prime * result +
                 (method == null ? 0 : method.hashCode());
        result = prime * result +
                 (title == null ? 0 : title.hashCode());
        // "".hashCode() is 0, the same value null contributes, so a link with href null and one
        // with href "" compare equal and also hash alike, as equals and hashCode must agree.
        return prime * result +
               (type == null ? 0 : type.hashCode());
    }
}
