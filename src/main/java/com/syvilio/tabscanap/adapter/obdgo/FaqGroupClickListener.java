/*
 * Shows or hides one FAQ group by flipping its isShow flag, then asks the adapter to redraw.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;

import com.syvilio.tabscanap.bean.net.FAQGroupBean;

public final class FaqGroupClickListener implements View.OnClickListener {
    public final FAQGroupBean bean;
    public final A1FaqAdapter adapter;

    public FaqGroupClickListener(A1FaqAdapter adapter, FAQGroupBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        bean.isShow = !bean.isShow;
        // notifyDataSetChanged rebinds every row, not only the group that was tapped.
        adapter.notifyDataSetChanged();
    }
}
