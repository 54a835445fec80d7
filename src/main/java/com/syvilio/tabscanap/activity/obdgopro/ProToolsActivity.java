/*
 * Tools menu screen that shows two fixed entries in a grid. Item taps go to this activity, which
 * is passed to the adapter as its item callback.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.normal.NormalGvAdapter;
import com.syvilio.tabscanap.bean.normal.NormalGvBean;
import com.syvilio.tabscanap.databinding.ActObdgoProToolsBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.util.CommonHelper;
import statusbar.ImmersionBarHelper;

import java.util.ArrayList;

public class ProToolsActivity extends BaseWithLayoutActivity implements NormalGvAdapter.ItemCallback {

    public ActObdgoProToolsBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    @Override
    public final View getLayoutView() {
        // The header title and back action are set only during the first inflation, together with
        // the binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_tools, null, false);
            headerBinding = binding.header;
            headerBinding.titleText.setText(R.string.main_tools);
            headerBinding.setTitleAction(new ProBackPressHandlerA(this, 2));
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        // Each entry pairs a label, an icon and a number, and the numbers 2 and 1 are passed
        // unchanged to the adapter.
        ArrayList<NormalGvBean> data = new ArrayList<>();
        data.add(new NormalGvBean(CommonHelper.getString2(R.string.tools_pcbu),
                R.drawable.ic_obdgo_pro_mine_pcbu, 2));
        data.add(new NormalGvBean(CommonHelper.getString2(R.string.tools_lamp),
                R.drawable.ic_obdgo_pro_mine_lamp, 1));
        // Special mode uses three columns and other modes use two. With two entries, three columns
        // leave the third cell of the row empty.
        if (CommonHelper.isSpecialMode()) {
            binding.tools.setLayoutManager(new GridLayoutManager(this, 3));
        } else
            binding.tools.setLayoutManager(new GridLayoutManager(this, 2));
        binding.tools.setAdapter(new NormalGvAdapter(data, this));
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this)
                          .titleBar(headerBinding.divider)
                          .init();
    }

}
