/*
 * Holds a place's rating count and average as Gson reads them, and converts to and from the public
 * Ratings type through static converters set by setConverters. equals also accepts a Ratings,
 * which it wraps first.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.search.Ratings;

public class RatingsData {

    static {
        ClassRegistry.register(Ratings.class);
    }

    @SerializedName("count")
    private Integer count;
    @SerializedName("average")
    private Double average;

    private static Builder<Ratings, RatingsData> toInternal;
    private static FromInternalConverter<Ratings, RatingsData> fromInternal;

    /**
     * Boxes both values, so an instance built here never holds null fields.
     */
    RatingsData(int _count, double _average) {
        this.count = _count;
        this.average = _average;
    }

    static RatingsData wrap(Ratings subject) {
        return toInternal.build(subject);
    }

    public static void setConverters(Builder<Ratings, RatingsData> in, FromInternalConverter<Ratings, RatingsData> from) {
        toInternal = in;
        fromInternal = from;
    }

    static Ratings unwrap(RatingsData in) {
        return in != null ? fromInternal.convert(in) : null;
    }

    /**
     * Unboxes the field, so it needs a non-null average, which this class's constructor always
     * sets.
     */
    public final double getAverage() {
        return this.average;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        }

        // A public Ratings is compared through its internal representation
        RatingsData other;
        if (getClass() == obj.getClass()) {
            other = (RatingsData)obj;
        } else if (Ratings.class == obj.getClass()) {
            other = wrap((Ratings)obj);
        } else {
            return false;
        }

        if (average == null) {
            if (other.average != null) {
                return false;
            }
        } else if (!average.equals(other.average)) {
            return false;
        }

        if (count == null) {
            if (other.count != null) {
                return false;
            }
        } else if (!count.equals(other.count)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For average 0.0 and count 0 both hashes are 0: result goes 31*1+0 = 31, then 31*31+0 =
        // 961.
        result = prime * result + ((average == null) ? 0 : average.hashCode());
        result = prime * result + ((count == null) ? 0 : count.hashCode());
        return result;
    }

}
