/*
 * Stand-in for the map SDK's public ratings summary of a place (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.RatingsData;

public class Ratings {
    static {
        RatingsData.setConverters(ratings -> ratings.data, Ratings::new);
    }

    private final RatingsData data;

    private Ratings(RatingsData data) {
        this.data = data;
    }

    public double getAverage() {
        return data.getAverage();
    }

    public int getCount() {
        return data.getCount();
    }
}
