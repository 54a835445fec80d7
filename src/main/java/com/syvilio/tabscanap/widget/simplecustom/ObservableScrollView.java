/*
 * ScrollView that reports each change of its scroll position to a single listener as the new
 * vertical offset.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    public OnObservableScrollViewListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the new vertical offset t is passed on; the horizontal and old offsets are dropped.
        // With no listener set, the change is simply not reported.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollY(t);
        }
    }

    /**
     * Replaces any earlier listener, since only one is held; passing null stops the callbacks.
     */
    public void setOnObservableScrollViewListener(OnObservableScrollViewListener listener) {
        this.listener = listener;
    }


    /**
     * ScrollView的滚动接口
     */
    public interface OnObservableScrollViewListener {
        /**
         * 滚动后的Y
         *
         * @param scrollY int.
         */
        void onScrollY(int scrollY);
    }
}
