/*
 * Runs when A1MenuAdapter.ViewHolder calls ButterKnife.bind: it looks up item_root, item_title and
 * item_img through ViewFinder and casts them to RelativeLayout, TextView and TextView, so item_img
 * must be a TextView in the layout despite its id.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public A1MenuAdapter$ViewHolder_ViewBinding(A1MenuAdapter.ViewHolder target, View source) {
        target.rootLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_root, "field 'rootLay'"), R.id.item_root, "field 'rootLay'", RelativeLayout.class);
        target.itemTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_title, "field 'itemTitle'"), R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_img, "field 'itemImg'"), R.id.item_img, "field 'itemImg'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
