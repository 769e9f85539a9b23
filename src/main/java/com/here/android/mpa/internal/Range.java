/*
 * Pair of int bounds, start and end, set only by the constructor and compared by value.
 */
package com.here.android.mpa.internal;

public class Range {

    /**
     * Any pair is accepted, including start greater than end; no ordering is enforced.
     */
    public Range(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    public int getEnd() {
        return this.end;
    }

    public int getStart() {
        return this.start;
    }

    /**
     * The zero initializers run before the constructor body, which always overwrites them.
     */
    private int start = 0;

    private int end = 0;



    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Range other = (Range) obj;
        if (this.end != other.end)
            return false;
        if (this.start != other.start)
            return false;
        return true;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For Range(2, 5) the hash is 31*(31+5)+2 = 1118, while Range(5, 2) gives 31*(31+2)+5 =
        // 1028, so swapped bounds hash differently.
        result = prime * result +
                 this.end;
        return prime * result +
               this.start;
    }
}
