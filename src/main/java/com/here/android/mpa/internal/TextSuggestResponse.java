/*
 * Gson target for the older text suggestion reply, a suggestions array of strings;
 * BaseSearchRequest picks it when the reply has a suggestions key.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
@Deprecated
class TextSuggestResponse {
    @SerializedName("suggestions")
    private List<String> suggestions = new ArrayList<>();

    public TextSuggestResponse() {
    }

    /**
     * Never returns null: if the parsed field is null, a new empty list is returned instead of the
     * field.
     */
    public final List<String> getSuggestions() {
        return suggestions != null ? suggestions : new ArrayList<String>();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }

        TextSuggestResponse other = (TextSuggestResponse) obj;

        if (suggestions == null) {
            if (other.suggestions != null) {
                return false;
            }
        } else if (!suggestions.equals(other.suggestions)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((suggestions == null) ? 0 : suggestions.hashCode());

        return result;
    }
}
