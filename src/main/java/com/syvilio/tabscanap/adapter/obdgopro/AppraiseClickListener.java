/*
 * Forwards a tap on an appraisal row to the adapter's listener as onAppraiseClick with the bound
 * appraisal. This happens only while the holder's replyAll or detailAll view is visible.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

import com.syvilio.tabscanap.bean.net.GoodsAppraise;

public final class AppraiseClickListener implements View.OnClickListener {
    public final ProAppraiseAdapter adapter;
    public final ProAppraiseAdapter.ViewHolder holder;
    public final GoodsAppraise appraise;

    public AppraiseClickListener(ProAppraiseAdapter adapter, ProAppraiseAdapter.ViewHolder holder, GoodsAppraise appraise) {
        this.adapter = adapter;
        this.holder = holder;
        this.appraise = appraise;
    }

    @Override
    public final void onClick(View v) {
        // If both views are hidden or gone, the tap does nothing, and it also does nothing when
        // the adapter has no listener set.
        if (holder.replyAll.getVisibility() == View.VISIBLE || holder.detailAll.getVisibility() == View.VISIBLE) {
            if (adapter.listener != null) {
                adapter.listener.onAppraiseClick(appraise);
            }
        }
    }
}
