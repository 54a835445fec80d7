/*
 * ScrollView that never scrolls by itself to bring a focused or requested child on screen.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

public class NoAutoScrollView extends ScrollView {
    public NoAutoScrollView(Context context) {
        super(context);
    }

    public NoAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void scrollToDescendant(@NonNull View child) {
        super.scrollToDescendant(child);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // ScrollView uses this method to work out its automatic scrolls for focus changes, child
        // rectangle requests and resizes. Returning 0 leaves the scroll position as it is, and
        // scrollToDescendant, which also relies on it, does nothing.
        return 0;
    }
}
