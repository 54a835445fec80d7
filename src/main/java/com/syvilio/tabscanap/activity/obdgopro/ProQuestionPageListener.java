/*
 * Page-change callback that copies each selected page index into the activity's
 * viewModel.tabIndex, keeping the tab state in step when the pager is swiped.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import androidx.viewpager2.widget.ViewPager2;

public final class ProQuestionPageListener extends ViewPager2.OnPageChangeCallback {
    public final ProQuestionActivity activity;

    public ProQuestionPageListener(ProQuestionActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        ProQuestionActivity proQuestionActivity = this.activity;
        proQuestionActivity.viewModel.tabIndex.setValue(i);
    }
}
