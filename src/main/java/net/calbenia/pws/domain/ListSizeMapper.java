package net.calbenia.pws.domain;

import java.util.List;

/**
 * The function that returns the size of a List
 */
final class ListSizeMapper implements io.reactivex.functions.Function {

    private static final ListSizeMapper INSTANCE = new ListSizeMapper();

    private ListSizeMapper() {
    }

    /**
     * Returns a ListSizeMapper
     *
     * @return an instance of ListSizeMapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        // Returns the size boxed as an Integer. A non-List throws ClassCastException, and null
        // throws NullPointerException.
        return ((List) input).size();
    }
}
