/*
 * Concrete Tuple holding three values in public final fields. The getters return those fields, so
 * Tuple's equality, hashing and ordering act on exactly what the constructor received.
 */
package net.calbenia.pws.data.adapter;

public final class Triple<L, M, R> extends Tuple<L, M, R> {
    public final L first;
    public final M second;
    public final R third;

    public Triple(final L l, final M m, final R r) {
        this.first = l;
        this.second = m;
        this.third = r;
    }

    @Override
    public L getFirst() {
        return first;
    }

    @Override
    public M getSecond() {
        return second;
    }

    @Override
    public R getThird() {
        return third;
    }

}
