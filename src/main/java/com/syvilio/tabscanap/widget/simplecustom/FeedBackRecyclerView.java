/*
 * RecyclerView that scrolls to its last item on the next layout that changes its bounds, after
 * scrollToBottomPending has been set.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FeedBackRecyclerView extends RecyclerView {
    public boolean scrollToBottomPending;

    public FeedBackRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FeedBackRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The flag stays set until a changed layout finds both a layout manager and an adapter, so
        // a request made before they are attached waits. The manager must be a LinearLayoutManager
        // or subclass, or the cast throws.
        if (changed && scrollToBottomPending) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            RecyclerView.Adapter adapter = getAdapter();
            if (linearLayoutManager != null && adapter != null) {
                // With 5 items this targets position 4. Integer.MIN_VALUE is LinearLayoutManager's
                // no-offset marker, so the item is aligned as scrollToPosition would align it.
                linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
                scrollToBottomPending = false;
            }
        }
    }


}
