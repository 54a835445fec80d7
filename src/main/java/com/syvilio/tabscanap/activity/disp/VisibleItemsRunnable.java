/*
 * Reads the first and last visible positions of the activity's list and fills an array with every
 * position from the first to the last, inclusive.
 */
package com.syvilio.tabscanap.activity.disp;

public final class VisibleItemsRunnable implements Runnable {

    public final CarDispListActivity activity;

    public VisibleItemsRunnable(CarDispListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CarDispListActivity activity = this.activity;
        int firstVisibleItem = activity.listRecyclerView.getFirstVisiblePosition();
        int lastVisibleItem = activity.listRecyclerView.getLastVisiblePosition();
        // For example, first 3 and last 7 give a size of 4 and an array of 5 holding 3 to 7. When
        // last is below first, the array has one slot holding first.
        int size = lastVisibleItem < firstVisibleItem ? 0 : lastVisibleItem - firstVisibleItem;
        int[] visibleItems = new int[size+1];
        for(int i = 0; i < visibleItems.length; i++) {
            int v = firstVisibleItem+i;
            visibleItems[i] = v;
        }
    }

}
