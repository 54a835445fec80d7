// Stand-in for com.bigkoo.convenientbanner.view.CBLoopViewPager (ConvenientBanner 2.x): not served by the registries
// here.
package com.bigkoo.convenientbanner;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

/** The banner's pager: tells its item click listener which page was clicked. */
public class CBLoopViewPager extends ViewPager {
    OnItemClickListener onItemClickListener;

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
