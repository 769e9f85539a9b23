/*
 * Gson-mapped reference carrying href, a LinkLocation, a moved flag, title and type. equals treats
 * null and empty strings alike for href, title and type, and requires an equal location and the
 * same moved value. hashCode mixes the same five fields. setConverter stores a static converter
 * typed between RequestKey and Reference, and loading the class registers RequestKey with
 * ClassRegistry.
 */
package com.here.android.mpa.internal;

import android.text.TextUtils;

public class Reference {

    /**
     * The field is static, so this replaces the converter for every instance.
     */
    public static void setConverter(FromInternalConverter<RequestKey, Reference> c) { converter = c; }

    private static FromInternalConverter<RequestKey, Reference> converter;

    static {
        ClassRegistry.register(RequestKey.class);
    }


    //class's valued to deserialize...
    @com.google.gson.annotations.SerializedName(value = "href")
    private String href;


    @com.google.gson.annotations.SerializedName(value = "location")
    private LinkLocation location;


    @com.google.gson.annotations.SerializedName(value = "moved")
    private boolean moved = false;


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
        Reference other = (Reference) obj;
        if (this.href == null) {
            // A null href matches a null or empty one, whichever side it is on, and title and type
            // work the same way. Location matches only null against null.
            if (!TextUtils.isEmpty(other.href))
                return false;
        } else
        if (!this.href.equals(StringUtils.nullToEmpty(other.href)))
            return false;
        if (this.location == null) {
            if (other.location != null)
                return false;
        } else
        if (!this.location.equals(other.location))
            return false;
        // moved is compared exactly, so a moved reference never equals an unmoved one whose other
        // fields match.
        if (this.moved != other.moved)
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
                 (href == null ? 0 : href.hashCode());
        result = prime * result +
                 (location == null ? 0 : location.hashCode());
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = prime * result +
                 (moved ? 1231 : 1237);
        result = prime * result +
                 (title == null ? 0 : title.hashCode());
        // Null and "" both contribute 0 here, since "".hashCode() is 0, which keeps the hash
        // consistent with the null-or-empty matching in equals.
        return prime * result +
               (type == null ? 0 : type.hashCode());
    }
}
