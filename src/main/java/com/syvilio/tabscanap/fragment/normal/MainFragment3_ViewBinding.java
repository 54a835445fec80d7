/*
 * Connects MainFragment3's fields and click handlers to views inside source, all within the
 * constructor. Each id is fetched with ViewFinder.findRequiredView and, where a field needs it,
 * cast with ViewFinder.castView to that field's widget type, then assigned on the target. Six
 * clickable views each get their own listener class, and each listener forwards to
 * target.onViewClicked. The text passed with each lookup names the field or method the view
 * serves.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class MainFragment3_ViewBinding implements Unbinder {

    @UiThread
    public MainFragment3_ViewBinding(MainFragment3 target, View source) {
        target.frg_main03_top =  ViewFinder.castView(ViewFinder.findRequiredView(source,  R.id.frg_main03_top, "field 'frg_main03_top'"),  R.id.frg_main03_top, "field 'frg_main03_top'", RelativeLayout.class);
        target.tv_header_title = ViewFinder.castView(ViewFinder.findRequiredView(source,  R.id.tv_header_title, "field 'tv_header_title'"),  R.id.tv_header_title, "field 'tv_header_title'", TextView.class);

        // One local view is reused so that, for ids needing both a field and a handler, the
        // listener goes on the same object that was stored.
        View view;
        view = ViewFinder.findRequiredView(source,  R.id.frg_main03_name, "field 'frgMain03Name' and method 'onViewClicked'");
        target.frgMain03Name = ViewFinder.castView(view,  R.id.frg_main03_name, "field 'frgMain03Name'", TextView.class);

        view.setOnClickListener(new MainFragment3_ViewBinding$NameClickListener(target));

        view = ViewFinder.findRequiredView(source,  R.id.iv_header_vci_img, "field 'mIvHeaderImg' and method 'onViewClicked'");
        target.mIvHeaderImg = ViewFinder.castView(view,  R.id.iv_header_vci_img, "field 'mIvHeaderImg'", ImageView.class);

        view.setOnClickListener(new MainFragment3_ViewBinding$HeaderImageClickListener(target));
        
        target.mHeadView = ViewFinder.castView(ViewFinder.findRequiredView(source,  R.id.iv_user_icon, "field 'mHeadView'"),  R.id.iv_user_icon, "field 'mHeadView'", ImageView.class);

        target.mRlSupport = ViewFinder.castView(ViewFinder.findRequiredView(source,  R.id.rl_support, "field 'mRlSupport'"),  R.id.rl_support, "field 'mRlSupport'", RelativeLayout.class);
        // The support listener is attached to R.id.support, a different view from the rl_support
        // layout stored in mRlSupport.
        view = ViewFinder.findRequiredView(source,  R.id.support, "method 'onViewClicked'");

        view.setOnClickListener(new MainFragment3_ViewBinding$SupportClickListener(target));

        // Kept as a plain View, so no cast is made.
        target.top_views2 = ViewFinder.findRequiredView(source,  R.id.top_views2, "field 'top_views2'");
        
        // account, report and setting are fetched only for their listeners; no target field keeps
        // them.
        view = ViewFinder.findRequiredView(source,  R.id.account, "method 'onViewClicked'");

        view.setOnClickListener(new MainFragment3_ViewBinding$AccountClickListener(target));

        view = ViewFinder.findRequiredView(source,  R.id.report, "method 'onViewClicked'");

        view.setOnClickListener(new MainFragment3_ViewBinding$ReportClickListener(target));

        view = ViewFinder.findRequiredView(source,  R.id.setting, "method 'onViewClicked'");

        view.setOnClickListener(new MainFragment3_ViewBinding$SettingClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
