/*
 * Binds the goods detail activity's views after the base binding has bound the shared ones. The
 * three header views each get their own debounced listener, and all three end in onHeadClicked.
 * The pager, the header texts and the right header group are looked up and cast to their expected
 * types. Butter Knife's findRequiredView fails with the given description when an id is absent,
 * and castView checks the view's class, so a layout lacking any of these ids stops binding here
 * instead of leaving a null field.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;
import butterknife.internal.Utils;

public class ProGoodsDetailActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public ProGoodsDetailActivity_ViewBinding(ProGoodsDetailActivity target, View source) {
        // Runs first so the base class's fields are bound before these.
        super(target, source);

        target.all = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onHeadClicked'");
        target.all.setOnClickListener(new AllClickListener(target));
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress' and method 'onHeadClicked'");
        target.progress.setOnClickListener(new ProgressClickListener(target));
        target.function = Utils.findRequiredView(source, R.id.function, "field 'function' and method 'onHeadClicked'");
        target.function.setOnClickListener(new FunctionClickListener(target));
        target.outLayout = Utils.castView(Utils.findRequiredView(source, R.id.outLayout, "field 'outLayout'"), R.id.outLayout, "field 'outLayout'", ViewPager2.class);
        target.rightTv = Utils.castView(Utils.findRequiredView(source,R.id.tv_header_right, "field 'rightTv'"), R.id.tv_header_right, "field 'rightTv'", TextView.class);
        target.headerR = Utils.castView(Utils.findRequiredView(source, R.id.header_right, "field 'headerR'"),R.id.header_right, "field 'headerR'", ViewGroup.class);
        target.titleTv1 = Utils.castView(Utils.findRequiredView(source,R.id.tv_header_title, "field 'titleTv1'"), R.id.tv_header_title, "field 'titleTv1'", TextView.class);
        target.titleTv2 = Utils.castView(Utils.findRequiredView(source,R.id.tv_header_title1, "field 'titleTv2'"), R.id.tv_header_title1, "field 'titleTv2'", TextView.class);
    }
}
