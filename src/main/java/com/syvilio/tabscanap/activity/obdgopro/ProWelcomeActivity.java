/*
 * Welcome screen that pages through three intro fragments in a ViewPager2 with an indicator.
 * ProWelcomePageCallback uses the shared binding to swap the skip button and the indicator when
 * the last page is reached. The start button is revealed five seconds after layout.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.obdgopro.BaseViewPageAdapter;
import com.syvilio.tabscanap.databinding.ActObdgoProWelcomeBinding;
import com.syvilio.tabscanap.fragment.obdgopro.ProWelcomeCarFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProWelcomeCodingFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProWelcomeObdFragment;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickActionListener;
import statusbar.ImmersionBarHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ProWelcomeActivity extends BaseWithLayoutActivity {

    public ActObdgoProWelcomeBinding binding;

    @Override
    public final View getLayoutView() {
        // This method inflates on every call, replacing the binding and its click listeners each
        // time.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_welcome, null, false);
        binding.skip.setOnClickListener(new ClickActionListener(11, this));
        binding.start.setOnClickListener(new ClickDispatcher(7, this));
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        // The same list goes to the adapter and to the page callback, which uses its size to find
        // the last page.
        ArrayList fragments = new ArrayList<>();
        fragments.add(new ProWelcomeCarFragment());
        fragments.add(new ProWelcomeCodingFragment());
        fragments.add(new ProWelcomeObdFragment());
        BaseViewPageAdapter viewPageAdapter = new BaseViewPageAdapter(this, fragments);
        binding.pager.setAdapter(viewPageAdapter);
        binding.pager.registerOnPageChangeCallback(
                new ProWelcomePageCallback(
                        this,
                        fragments
                )
        );
        binding.pageIndicator.start();
        // The delay is TimeUnit.SECONDS.toMillis(5), which is 5000 ms. The lambda reads the
        // binding field again and does nothing if it is null.
        binding.pageIndicator.postDelayed(
                () -> {
                    if (binding != null)
                        binding.start.setVisibility(View.VISIBLE);
                }, TimeUnit.SECONDS.toMillis(5)
        );
    }


    @Override
    public final void showLayout() {
        ImmersionBarHelper helper = ImmersionBarHelper.with(this);
        helper.setBarMode(3);
        helper.init();
    }

}
