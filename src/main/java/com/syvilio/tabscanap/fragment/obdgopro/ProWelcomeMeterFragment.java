/*
 * Welcome page that shows one meter illustration, the same image in every region.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeMeterBinding;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;

public class ProWelcomeMeterFragment extends BaseBindingFragment {

    public FragmentObdgoProWelcomeMeterBinding binding;


    @Override
    public final View createView() {
        // Inflated only once, so repeated calls return the same root view.
        if (binding == null) {
            binding = FragmentObdgoProWelcomeMeterBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }


    @Override
    public final void onFirstCreateView() {
        // Reads binding, so createView must have run first.
        binding.imageWelcome.setImageResource(R.mipmap.bg_welcome_meter);
    }
}
