/*
 * Finds the header views shared by the A1 screens by id and assigns them to A1BaseActivity's
 * fields, casting each to its declared type; top_views2 stays a plain View. Subclass bindings call
 * this constructor first and then bind their own views.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1BaseActivity_ViewBinding implements Unbinder {

    @UiThread
    public A1BaseActivity_ViewBinding(A1BaseActivity activity, View view) {
        activity.top_views2 = ViewFinder.findRequiredView(view, R.id.top_views2, "field 'top_views2'");
        activity.titleView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_header_title, "field 'titleView'"), R.id.tv_header_title, "field 'titleView'", TextView.class);
        activity.headerRoot = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.header_home_a1, "field 'headerRoot'"), R.id.header_home_a1, "field 'headerRoot'", RelativeLayout.class);
        activity.headerLeft = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.iv_header_left, "field 'headerLeft'"), R.id.iv_header_left, "field 'headerLeft'", ImageView.class);
        activity.headerRight = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.iv_header_right, "field 'headerRight'"), R.id.iv_header_right, "field 'headerRight'", ImageView.class);
        // The header_left view is looked up once and serves as both the headerL field and the back
        // click target, so its label names both.
        View view2 = ViewFinder.findRequiredView(view, R.id.header_left, "field 'headerL' and method 'headerLeft'");
        activity.headerL = ViewFinder.castView(view2, R.id.header_left, "field 'headerL'", LinearLayout.class);
        // A click here reaches headerLeft through HeaderLeftClickListener, and headerLeft calls
        // onBackPressed.
        view2.setOnClickListener(new HeaderLeftClickListener(activity));
        // headerR is cast to ViewGroup, which setRightButton needs so it can search its children
        // and add a label view.
        activity.headerR = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.header_right, "field 'headerR'"), R.id.header_right, "field 'headerR'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
