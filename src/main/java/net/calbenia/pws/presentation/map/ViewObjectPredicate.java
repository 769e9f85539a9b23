/*
 * Stateless shared predicate that casts each item to ViewObject and lets
 * MapActivity.filterViewObject decide; any other item type throws ClassCastException.
 */
package net.calbenia.pws.presentation.map;

import com.here.android.mpa.common.ViewObject;

final class ViewObjectPredicate implements io.reactivex.functions.Predicate {
    private static final ViewObjectPredicate INSTANCE = new ViewObjectPredicate();

    private ViewObjectPredicate() {
    }

    public static io.reactivex.functions.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(java.lang.Object item) throws Exception {
        return MapActivity.filterViewObject((ViewObject) item);
    }
}
