/*
 * Stores the first visible row from each scroll callback and, when the scroll state changes,
 * builds the positions from that row through the last visible one. Until onScroll runs, the stored
 * first row is 0.
 */
package app.observer;

import android.widget.AbsListView;

import com.syvilio.tabscanap.activity.disp.CarDispListActivity;

/**
 * 只有发生滚动才去让匹配的显示Icon
 */
public final class ListScrollListener implements AbsListView.OnScrollListener
{
    public int firstVisibleItem;
    public final CarDispListActivity activity;

    public ListScrollListener(CarDispListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
	}

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        int firstVisibleItem = this.firstVisibleItem;
        int lastVisibleIndex = view.getLastVisiblePosition();
        // The count is inclusive: first 3 and last 7 give 5 positions, 3 to 7. A last below first
        // still gives a count of 1.
        int count = (lastVisibleIndex < firstVisibleItem ? 0 : lastVisibleIndex - firstVisibleItem) + 1;
        int[] iconPosition = new int[count];
        for (int i = 0; i < count; i++) {
            iconPosition[i] = firstVisibleItem + i;
        }
    }
}
