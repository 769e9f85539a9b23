package net.calbenia.pws.presentation.map;

import com.here.android.mpa.common.ViewObject;

/**
 * Stateless, so one shared instance serves every caller; a non-ViewObject item throws
 * ClassCastException.
 */
final class ViewObjectPredicate implements c.a.d.p {
    private static final ViewObjectPredicate INSTANCE = new ViewObjectPredicate();

    private ViewObjectPredicate() {
    }

    public static c.a.d.p getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(java.lang.Object item) throws Exception {
        return MapActivity.filterViewObject((ViewObject) item);
    }
}
