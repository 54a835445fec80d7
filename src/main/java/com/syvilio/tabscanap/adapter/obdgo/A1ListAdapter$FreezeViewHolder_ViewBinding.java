/*
 * Connects A1ListAdapter.FreezeViewHolder to its row view: ButterKnife.bind, called in the
 * holder's constructor, finds this class by its name, and this constructor looks up R.id.name and
 * R.id.value through ViewFinder and stores them, cast to TextView, in nameTv and valueTv.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1ListAdapter$FreezeViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public A1ListAdapter$FreezeViewHolder_ViewBinding(A1ListAdapter.FreezeViewHolder target, View source) {
        target.nameTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'nameTv'"), R.id.name, "field 'nameTv'", TextView.class);
        target.valueTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.value, "field 'valueTv'"), R.id.value, "field 'valueTv'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
