/*
 * Binds GoodDetailActivity's header and pager views. The three tab headers all, progress and
 * function are stored in their fields, and each gets a debouncing listener that calls
 * onHeadClicked. The ViewPager2, the voltage text, its container and the two title views are
 * looked up and cast to their declared types. Every lookup is required, so a layout missing any of
 * these ids fails when the binding is created.
 */
package com.syvilio.tabscanap.activity.tech;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class GoodDetailActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public GoodDetailActivity_ViewBinding(GoodDetailActivity target, View source) {
        super(target, source);
        View view;
        // Assigning the view and capturing it in one expression lets it receive the listener
        // without a second lookup.
        target.all = view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onHeadClicked'");
        view.setOnClickListener(new AllClickListener(target));

        target.progress = view = Utils.findRequiredView(source, R.id.progress, "field 'progress' and method 'onHeadClicked'");
        view.setOnClickListener(new ProgressClickListener(target));

        target.function = view = Utils.findRequiredView(source, R.id.function, "field 'function' and method 'onHeadClicked'");
        view.setOnClickListener(new FunctionClickListener(target));

        // castView checks the found view against ViewPager2 and fails with the field description
        // if the layout uses another type.
        target.outLayout = Utils.castView(Utils.findRequiredView(source, R.id.outLayout, "field 'outLayout'"), R.id.outLayout, "field 'outLayout'", ViewPager2.class);

        target.rightTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_right, "field 'rightTv'"), R.id.tv_header_right, "field 'rightTv'", TextView.class);
        target.headerR = Utils.castView(Utils.findRequiredView(source, R.id.header_right, "field 'headerR'"), R.id.header_right, "field 'headerR'", ViewGroup.class);
        target.titleTv1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'titleTv1'"), R.id.tv_header_title, "field 'titleTv1'", TextView.class);
        target.titleTv2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title1, "field 'titleTv2'"), R.id.tv_header_title1, "field 'titleTv2'", TextView.class);
    }
}
