/*
 * Binds the single valueTv field of A1ListAdapter.OriginalViewHolder, looked up as R.id.value
 * through ViewFinder and cast to TextView, when the holder's constructor calls ButterKnife.bind.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1ListAdapter$OriginalViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public A1ListAdapter$OriginalViewHolder_ViewBinding(A1ListAdapter.OriginalViewHolder target, View source) {
        target.valueTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.value, "field 'valueTv'"), R.id.value, "field 'valueTv'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
