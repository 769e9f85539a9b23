/*
 * Gives three-value tuples value semantics: equality and hashing over all three components, with
 * nulls allowed, and ordering by first, then second, then third. Subclasses supply the three
 * getters, and every method here reads components only through them. compareTo takes a raw Object
 * and casts it, so comparing with a non-Tuple throws ClassCastException.
 */
package net.calbenia.pws.data.adapter;

import java.io.Serializable;

public abstract class Tuple<L, M, R> implements Serializable, Comparable {

    public abstract L getFirst();
    public abstract M getSecond();
    public abstract R getThird();

    /**
     * Two nulls match and a null never matches a non-null; otherwise the result is o1.equals(o2).
     */
    private boolean objectsEqual(final Object o1, final Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) return false;
        if (o == this) return true;
        // Any Tuple subclass can be equal to this one when the components match; the concrete
        // class need not be the same.
        if (!(o instanceof Tuple)) {
            return false;
        }
        final Tuple t = (Tuple) o;
        return objectsEqual(this.getFirst(), t.getFirst())
                && objectsEqual(this.getSecond(), t.getSecond())
                && objectsEqual(this.getThird(), t.getThird());
    }

    public int compareWith(final Tuple<L, M, R> other) {
        // Each component of this tuple must be non-null and implement Comparable. A later
        // component is compared only on a tie, e.g. (1,"a",x) against (1,"b",y) is decided at the
        // second.
        int compare = ((Comparable<L>)getFirst()).compareTo(other.getFirst());
        if (compare == 0) {
            compare = ((Comparable<M>)getSecond()).compareTo(other.getSecond());
            if (compare == 0) {
                compare = ((Comparable<R>)getThird()).compareTo(other.getThird());
            }
        }
        return compare;
    }

    @Override
    public int compareTo(final Object o) {
        return compareWith((Tuple<L, M, R>)o);
    }

    @Override
    public int hashCode() {
        // XOR of the component hashes, with null counted as 0, agrees with equals, since equal
        // tuples have equal components; (null,null,null) hashes to 0.
        return (getFirst() == null ? 0 : getFirst().hashCode()) ^
                (getSecond() == null ? 0 : getSecond().hashCode()) ^
                (getThird() == null ? 0 : getThird().hashCode());
    }

    @Override
    public String toString() {
        return "(" + getFirst()+ "," + getSecond() + "," + getThird() + ")"; 
    }
}
