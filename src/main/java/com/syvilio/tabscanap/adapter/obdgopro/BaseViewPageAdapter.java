/*
 * Feeds a ViewPager2 from a list of fragments built by the caller. The page count is the list
 * size, and each page is the fragment at that index. The list is kept by reference, so it must not
 * be null, and later changes to it change the pages.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseViewPageAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public BaseViewPageAdapter(@NonNull FragmentActivity activity, ArrayList fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Returns the same stored instance each time instead of building a new fragment.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
