/*
 * Keeps the pull-to-refresh parent from taking over sideways drags. On each press it remembers the
 * touch's x position. Once a move drifts horizontally past the system touch slop, it declines to
 * intercept, so the children keep the gesture. Every other case goes to the parent's own
 * interception logic.
 */
package net.calbenia.pws.presentation.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import net.calbenia.core.ui.views.SwipeToRefreshLayout;

public class BlockingSwipeToRefreshLayout extends SwipeToRefreshLayout {
    private int touchSlop;
    private float downX;

    public BlockingSwipeToRefreshLayout(Context context) {
        super(context);
        initTouchSlop();
    }

    public BlockingSwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    private void initTouchSlop() {
        // Scaled touch slop is the device's pixel distance a finger may travel before the movement
        // counts as a drag.
        touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MotionEvent event = MotionEvent.obtain(ev);
                downX = event.getX();
                event.recycle();
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal swipes are left to the children
                float xDiff = Math.abs(ev.getX() - downX);
                if (xDiff > touchSlop) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
