/*
 * Keeps GoodDetailActivity in step with its ViewPager2 by storing the selected page index first,
 * so the tab highlight refresh and the readiness check read the new position.
 */
package com.syvilio.tabscanap.activity.tech;

import androidx.viewpager2.widget.ViewPager2;

public final class GoodDetailPageListener extends ViewPager2.OnPageChangeCallback {
    
    public final GoodDetailActivity activity;
    
    public GoodDetailPageListener(GoodDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPageSelected(int position) {
        activity.currentTab = position;
        activity.updateTabSelection();
        activity.isPageReady();
        
        super.onPageSelected(position);
    }
}
