/*
 * Asks its listener for more items the first time a downward scroll reaches the end, then waits
 * until canLoadMore is set true again.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks for more items when scrolled to its end: once while canLoadMore is
 * set (the listener sets it again when the next page may be asked for) and loadMoreEnabled.
 */
public class AutoLoadRecyclerView extends RecyclerView {
    public boolean canLoadMore = true;
    public boolean loadMoreEnabled = true;
    public OnLoadMoreListener loadMoreListener;

    public AutoLoadRecyclerView(Context context) {
        super(context);
    }

    public AutoLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Scrolling down until the list cannot go further means the end is shown.
        if (dy > 0 && !canScrollVertically(1) && canLoadMore && loadMoreEnabled && loadMoreListener != null) {
            // Cleared before the call, so further scroll events while the page loads do not ask
            // again; the listener must set it true when another page may follow.
            canLoadMore = false;
            loadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
