/*
 * Screen that lists versions in a vertical RecyclerView under a standard header with a back
 * action, with pull-to-refresh wired on the swipe layout.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.obdgopro.TestVersionAdapter;
import com.syvilio.tabscanap.databinding.ActObdgoProTestVersionBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import app.callbacks.BackPressHandler;
import statusbar.ImmersionBarHelper;

public class ProTestVersionActivity extends BaseWithLayoutActivity {

    public ActObdgoProTestVersionBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    public TestVersionAdapter versionAdapter;

    @Override
    public final View getLayoutView() {
        // The header binding is taken from the inflated layout here. onPreInit, onLayoutReady and
        // showLayout all depend on getLayoutView having run first.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_test_version, null, false);
            headerBinding = binding.header;
        }
        return binding.getRoot();
    }

    @Override
    public final void onPreInit() {
        headerBinding.setTitleAction(new BackPressHandler(this, 5));
    }

    @Override
    public final void onLayoutReady() {
        headerBinding.titleText.setText(R.string.car_soft);
        //适配器
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // Kept in versionAdapter as well as set on the list, so the same adapter instance can be
        // reached after setup.
        TestVersionAdapter adapter = versionAdapter = new TestVersionAdapter();
        binding.recycle.setAdapter(adapter);
        //下拉刷新
        binding.swipe.setOnRefreshListener(new androidx.core.view.a_2(10, this));

    }

    @Override
    public final void showLayout() {
        // Status bar styling is set up with the header divider given as the title bar view.
        ImmersionBarHelper.with(this)
                          .titleBar(headerBinding.divider)
                          .init();
    }
}
