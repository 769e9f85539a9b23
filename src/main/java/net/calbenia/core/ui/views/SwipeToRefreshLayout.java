package net.calbenia.core.ui.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * A {@link SwipeRefreshLayout} that applies {@link #setRefreshing(boolean)} only
 * once the view has been measured.
 */
public class SwipeToRefreshLayout extends SwipeRefreshLayout {

    /**
     * Set by the first onMeasure and never cleared, so requests are held back only until the first
     * measure pass.
     */
    private boolean measured;
    /**
     * Last value requested before the first measure; each request overwrites the previous one, so
     * only the final one is applied.
     */
    private boolean pendingRefreshing;

    public SwipeToRefreshLayout(Context context) {
        super(context);
        measured = false;
        pendingRefreshing = false;
    }

    public SwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        measured = false;
        pendingRefreshing = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!measured) {
            // Must be set before the call below, or setRefreshing would store the value again
            // instead of passing it to the superclass.
            measured = true;
            setRefreshing(pendingRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (measured) {
            super.setRefreshing(refreshing);
        } else {
            // Not measured yet: remember the requested state and apply it after the first measure.
            pendingRefreshing = refreshing;
        }
    }
}
