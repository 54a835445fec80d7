/*
 * Fills the video screen's videoList field: after the parent binding runs, ViewFinder finds the
 * faq_listview view under source, casts it to RecyclerView and stores it in the activity.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * Binds the video list after the parent binding sets up the shared header views.
 */
public class A1ExplainVideoActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1ExplainVideoActivity_ViewBinding(A1ExplainVideoActivity target, View source) {
        super(target, source);
        target.videoList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.faq_listview, "field 'videoList'"), R.id.faq_listview, "field 'videoList'", RecyclerView.class);
    }
}
