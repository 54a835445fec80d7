/*
 * Mirrors ViewPager2 page selection into the goods detail activity: it stores the new page index
 * first, then refreshes the tab highlight and the page state from that index.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import androidx.viewpager2.widget.ViewPager2;

public final class GoodsDetailPageCallback extends ViewPager2.OnPageChangeCallback {

    public final ProGoodsDetailActivity activity;

    public GoodsDetailPageCallback(ProGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.pageIndex = position;
        activity.updateTabSelection();
        activity.checkPageState();
        super.onPageSelected(position);
    }
}
