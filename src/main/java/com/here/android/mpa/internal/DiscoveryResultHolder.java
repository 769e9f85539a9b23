/*
 * Gson-mapped holder for a discovery response that carries a result page under "results" and a
 * search reference under "search". getPage turns the internal page into the public
 * DiscoveryResultPage through ResultPageData.unwrap. equals accepts either another holder or a
 * public DiscoveryResult, which it first converts through the static builder, and then compares
 * the same two fields that hashCode mixes.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.DiscoveryResult;
import com.here.android.mpa.search.DiscoveryResultPage;

public class DiscoveryResultHolder {
    static {
        ClassRegistry.register(DiscoveryResult.class);
    }

    /**
     * wrap dereferences this without a null check, so it must be set before equals is handed a
     * DiscoveryResult.
     */
    private static Builder<DiscoveryResult, DiscoveryResultHolder> builderFactory;

    /* package */ static DiscoveryResultHolder wrap(DiscoveryResult task) {
        return builderFactory.build(task);
    }


    @com.google.gson.annotations.SerializedName(value = "results")
    private ResultPageData results;


    @com.google.gson.annotations.SerializedName(value = "search")
    private Reference search;


    public final DiscoveryResultPage getPage() {
        // Gives null when results is null, because unwrap checks for null before converting.
        return ResultPageData.unwrap(this.results);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        DiscoveryResultHolder other = null;
        if (getClass() == obj.getClass())
            other = (DiscoveryResultHolder)obj;
        else {
            Class otherClass = obj.getClass();
            // Only the exact class DiscoveryResult is converted; a subclass fails this comparison
            // and the method returns false.
            if (DiscoveryResult.class == otherClass)
                other = wrap((DiscoveryResult)obj);
            else return false;
        }
        if (this.results == null) {
            if (other.results != null)
                return false;
        } else
        if (!this.results.equals(other.results))
            return false;
        // The last field decides the result directly: null matches only null, and otherwise
        // Reference.equals decides.
        if (this.search == null) {
            if (other.search == null)
                return true;
        } else
        if (this.search.equals(other.search))
            return true;
        return false;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result +
                 (results == null ? 0 : results.hashCode());
        return prime * result +
               (search == null ? 0 : search.hashCode());
    }
}
