/*
 * Wires the six views of A1ListAdapter.Mode6ViewHolder when its constructor calls
 * ButterKnife.bind, which finds this class by its name. Each field is looked up by its id in the
 * row view through ViewFinder, with the quoted field name passed along, then cast to the field's
 * type; all are TextViews except img. The order of the lookups does not change the result, and
 * unbind leaves the references in place.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1ListAdapter$Mode6ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public A1ListAdapter$Mode6ViewHolder_ViewBinding(A1ListAdapter.Mode6ViewHolder target, View source) {
        target.tvId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvContent1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_content1, "field 'tvContent1'"), R.id.tv_content1, "field 'tvContent1'", TextView.class);
        target.tvValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_range, "field 'tvRange'"), R.id.tv_range, "field 'tvRange'", TextView.class);
        target.img = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
