package net.calbenia.pws.domain;

import java.util.List;

/**
 * The function that returns the size of a List
 */
final class ListSizeMapper implements c.a.d.g {

    private static final ListSizeMapper INSTANCE = new ListSizeMapper();

    private ListSizeMapper() {
    }

    /**
     * Returns a ListSizeMapper
     *
     * @return an instance of ListSizeMapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        // Returns the size boxed as an Integer. A non-List throws ClassCastException, and null
        // throws NullPointerException.
        return ((List) input).size();
    }
}
