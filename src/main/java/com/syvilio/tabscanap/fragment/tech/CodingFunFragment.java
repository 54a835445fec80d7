/*
 * Lists the coding functions of the current product. onViewReady sets the name from
 * ScreenInfo.goodsLanguage and shows its intro entries in a ProCodingIntroAdapter on a
 * NoScrollManager layout. Nothing is filled when goodsLanguage is null or has no intros.
 */
package com.syvilio.tabscanap.fragment.tech;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingIntroAdapter;
import com.syvilio.tabscanap.bean.net.Intro;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingFunBinding;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;

import app.dispatch2.ScreenInfo;

import java.util.List;

/**
 * 配码-编码功能
 */

public class CodingFunFragment extends BaseBindingFragment {
    public FragmentObdgoProCodingFunBinding binding;
    public ProCodingIntroAdapter introAdapter;

    @Override
    public final View createView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.fragment_obdgo_pro_coding_fun, null, false);
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewReady() {
        if (ScreenInfo.goodsLanguage != null) {
            binding.codingDetailName.setText(ScreenInfo.goodsLanguage.getGoodsName());
            List<Intro> introList = ScreenInfo.goodsLanguage.getIntro();
            if (introList != null && introList.size() > 0) {
                // The adapter is built once, so later calls reuse it with the intro list it was
                // first given.
                if (introAdapter == null) {
                    introAdapter = new ProCodingIntroAdapter(introList);
                }
                binding.funDetailList.setLayoutManager(new NoScrollManager(getContext()));
                binding.funDetailList.setAdapter(introAdapter);
            }
        }
    }
}
