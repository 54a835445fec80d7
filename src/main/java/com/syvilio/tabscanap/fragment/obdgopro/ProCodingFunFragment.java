/*
 * Shows the product name and its intro entries from e1_2.q as a list. createView inflates the
 * binding once, and onViewReady fills it; when e1_2.q is null or has no intro entries, the list
 * gets no adapter.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingIntroAdapter;
import com.syvilio.tabscanap.bean.net.Intro;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingFunBinding;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;
import com.xiaomi.push.e1_2;

import java.util.List;

public class ProCodingFunFragment extends BaseBindingFragment {

    public FragmentObdgoProCodingFunBinding funBinding;
    public ProCodingIntroAdapter introAdapter;

    @Override
    public final View createView() {
        if (funBinding == null) {
            funBinding = FragmentObdgoProCodingFunBinding.inflate(getLayoutInflater());
        }
        return funBinding.getRoot();
    }

    @Override
    public final void onViewReady() {
        if (null != e1_2.q) {
            funBinding.codingDetailName.setText(e1_2.q.getGoodsName());
            List<Intro> introList = e1_2.q.getIntro();
            if (null != introList && 0 < introList.size()) {
                // The adapter is built from the first intro list seen and kept; later calls only
                // attach it again.
                if (null == introAdapter) {
                    introAdapter = new ProCodingIntroAdapter(introList);
                }
                // A new NoScrollManager is set on each call, along with the adapter.
                funBinding.funDetailList.setLayoutManager(new NoScrollManager(getContext()));
                funBinding.funDetailList.setAdapter(introAdapter);
            }
        }
    }
}
