/*
 * Welcome page that shows a single OBD illustration, choosing the Chinese-region or the English
 * artwork.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeObdBinding;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.util.AppPreferences;

public class ProWelcomeObdFragment extends BaseBindingFragment {

    public FragmentObdgoProWelcomeObdBinding binding;


    @Override
    public final View createView() {
        // Inflated only once, so repeated calls return the same root view.
        if (binding == null) {
            binding = FragmentObdgoProWelcomeObdBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }


    @Override
    public final void onFirstCreateView() {
        // Reads binding, so createView must have run first. The region check alone decides which
        // image resource is shown.
        if (AppPreferences.isChineseRegion()) {
            binding.imageWelcome.setImageResource(R.mipmap.bg_welcome_obd_cn);
        } else {
            binding.imageWelcome.setImageResource(R.mipmap.bg_welcome_obd_en);
        }
    }
}
