/*
 * Horizontal scroll view that, on finger up, snaps its content to the far left or far right
 * depending on drag direction and distance. onInterceptTouchEvent records the down position,
 * because it sees the gesture even when a child receives it. onTouchEvent uses that position at
 * ACTION_UP, and both methods pass every event on to the base class.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHScrollView extends HorizontalScrollView {

    public float downX;
    public boolean touchActive;

    public MyHScrollView(Context context) {
        super(context);
    }

    public MyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnScrollListener {
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                downX = ev.getX();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // moveX is negative for a drag to the left.
                float baseX = ev.getX();
                float moveX = baseX - downX;
                int all = getChildAt(0).getWidth();
                // Example: child 900 px, view 300 px, drag 150 px: 150 > 200 is false, so a
                // drag must exceed 200 px to make isOver true.
                boolean isOver = Math.abs(moveX) > (all - getWidth()) / 3.0f;
                if (touchActive && moveX < 0) {
                    // A long leftward drag snaps to the end, a short one back to the start; the
                    // base class clamps scrollTo with the full child width to the maximum scroll.
                    if (isOver) scrollTo(all, 0); else scrollTo(0, 0);
                    postInvalidate();
                } else if (touchActive && moveX > 0) {
                    if (isOver) scrollTo(0, 0); else scrollTo(all, 0);
                    postInvalidate();
                }
                touchActive = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchActive = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    // 监听不会被保存
    public void setListener(OnScrollListener listener) {
    }

    // 不做任何处理
    public void setShowRight(boolean showRight) {
    }

    /**
     * Always null, since setListener keeps nothing.
     */
    public OnScrollListener getListener() {
        return null;
    }

}
