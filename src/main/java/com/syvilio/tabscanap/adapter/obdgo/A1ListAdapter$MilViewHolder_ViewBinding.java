/*
 * Binds A1ListAdapter.MilViewHolder: when its constructor calls ButterKnife.bind, this constructor
 * looks up R.id.mil_recycle through ViewFinder and stores it, cast to RecyclerView, in milRecycle,
 * which later hosts one group's rows.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1ListAdapter$MilViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public A1ListAdapter$MilViewHolder_ViewBinding(A1ListAdapter.MilViewHolder target, View source) {
        target.milRecycle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mil_recycle, "field 'milRecycle'"), R.id.mil_recycle, "field 'milRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
