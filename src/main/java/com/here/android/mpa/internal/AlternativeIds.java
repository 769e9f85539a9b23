/*
 * Holds one supplier reference as Gson reads it: a main id plus nested entries whose ids act as
 * alternatives. Equality and hashing use only the main id and the ids of the direct alternatives,
 * in list order, and treat a null id like an empty one.
 */
package com.here.android.mpa.internal;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class AlternativeIds {
    @SerializedName("id")
    private String id;
    @SerializedName("alternatives")
    private List<AlternativeIds> alternatives = new ArrayList<>();

    public String getId() {
        return StringUtils.nullToEmpty(id);
    }

    /**
     * Takes the id of each direct alternative in list order, nulls included. A null alternatives
     * list gives an empty list rather than null.
     */
    public List<String> getAlternativeIds() {
        List<String> ids = new ArrayList<>();
        if (alternatives != null) {
            for (AlternativeIds item : alternatives) {
                ids.add(item.id);
            }
        }
        return ids;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        AlternativeIds other = (AlternativeIds)obj;
        if (TextUtils.isEmpty(id) ? !TextUtils.isEmpty(other.id) : !(id.equals(other.id))) {
            return false;
        }

        // A null list equals another object's empty list, because getAlternativeIds turns a null
        // list into an empty one.
        if (alternatives != null) {
            if (alternatives.size() != other.getAlternativeIds().size()) {
                return false;
            }

            for (int i = 0; i < alternatives.size(); i++) {
                if (!TextUtils.equals(alternatives.get(i).id, other.getAlternativeIds().get(i))) {
                    return false;
                }

            }
        } else if (!other.getAlternativeIds().isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null id and no alternatives this gives 31*1+0 = 31, the same as an empty id,
        // since "".hashCode() is 0.
        result = prime * result + ((id == null) ? 0 : id.hashCode());

        if (alternatives != null) {
            for (AlternativeIds alternative : alternatives) {
                result = prime * result + ((alternative.id == null) ? 0 : alternative.id.hashCode());
            }
        }

        return result;
    }

}
