/*
 * Toggles the welcome controls on each page change: the last page shows skip and hides the
 * indicator, and every other page does the reverse.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public final class ProWelcomePageCallback extends ViewPager2.OnPageChangeCallback {

    public final ProWelcomeActivity activity;
    public final List fragments;

    public ProWelcomePageCallback(ProWelcomeActivity activity, ArrayList fragments) {
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public final void onPageSelected(int position) {
        // The base call runs before the visibility changes; this callback reads nothing from it.
        super.onPageSelected(position);
        // With three fragments the last position is 2, so positions 0 and 1 hide skip and show the
        // indicator.
        if (position == fragments.size() - 1) {
            activity.binding.skip.setVisibility(View.VISIBLE);
            activity.binding.pageIndicator.setVisibility(View.GONE);
        } else {
            activity.binding.skip.setVisibility(View.GONE);
            activity.binding.pageIndicator.setVisibility(View.VISIBLE);
        }
    }

}
