/*
 * Sets ProAppraiseListActivity's two bound fields: the auto-loading review list under R.id.recycle
 * and the linear layout that its LoadingHelper wraps, each found by id in source and cast to its
 * type.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;
import com.syvilio.tabscanap.widget.hardcustom.AutoLoadRecyclerView;

import ui.debounce.ViewFinder;

public class ProAppraiseListActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public ProAppraiseListActivity_ViewBinding(ProAppraiseListActivity target, View source) {
        // Base-class bindings run first, before these two fields are set.
        super(target, source);

        target.appraiseList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycle, "field 'appraiseList'"), R.id.recycle, "field 'appraiseList'", AutoLoadRecyclerView.class);
        target.linear = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linear, "field 'linear'"), R.id.linear, "field 'linear'", LinearLayout.class);
    }
}
