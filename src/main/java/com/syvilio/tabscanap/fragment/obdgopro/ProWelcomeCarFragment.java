/*
 * Welcome page that shows a single car illustration, choosing the Chinese-region or the English
 * artwork.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeCarBinding;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.util.AppPreferences;

public class ProWelcomeCarFragment extends BaseBindingFragment {

    public FragmentObdgoProWelcomeCarBinding binding;


    @Override
    public final View createView() {
        // Inflated only once, so later calls return the same root view.
        if (binding == null) {
            binding = FragmentObdgoProWelcomeCarBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    public final void onFirstCreateView() {
        // Uses binding, so it needs createView to have run first. The region check alone decides
        // which image resource is shown.
        if (AppPreferences.isChineseRegion()) {
            binding.imageWelcome.setImageResource(R.mipmap.bg_welcome_car_cn);
        } else {
            binding.imageWelcome.setImageResource(R.mipmap.bg_welcome_car_en);
        }
    }
}
