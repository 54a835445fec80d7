/*
 * Connects YXTMainFragment's annotated fields and click handlers to the views under a given root.
 * Each view is found by id, cast to its field's type and stored on the target. Three views also
 * get debounced click listeners that forward to toVci, toLogin and seeMore. All the work happens
 * in the constructor, so the target's fields are set as soon as it returns.
 */
package com.syvilio.tabscanap.fragment.yxt;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;

public class YXTMainFragment_ViewBinding implements Unbinder {
    @UiThread
    public YXTMainFragment_ViewBinding(YXTMainFragment target, View source) {
        // findRequiredView throws if the id is missing under source. The string names the field
        // for that error, and castView fails if the view has the wrong type.
        target.mObservableScrollView = Utils.castView(Utils.findRequiredView(source, R.id.sv_main_content, "field 'mObservableScrollView'"), R.id.sv_main_content, "field 'mObservableScrollView'", ObservableScrollView.class);
        target.mHeaderContent = Utils.castView(Utils.findRequiredView(source, R.id.rl_header_content, "field 'mHeaderContent'"), R.id.rl_header_content, "field 'mHeaderContent'", RelativeLayout.class);
        target.tv_header_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        // One lookup serves both the field and the click listener, so the description names both.
        View view = Utils.findRequiredView(source, R.id.iv_header_vci_img, "field 'mIvHeaderImg' and method 'toVci'");
        target.mIvHeaderImg = Utils.castView(view, R.id.iv_header_vci_img, "field 'mIvHeaderImg'", ImageView.class);
        view.setOnClickListener(new ToVciClickListener(target));
        target.headerImage = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerImage'"), R.id.header_view, "field 'headerImage'", ImageView.class);
        // mIvHeaderView and top_views2 are plain View fields, so no cast is needed.
        target.mIvHeaderView = Utils.findRequiredView(source, R.id.rl_header_view, "field 'mIvHeaderView'");
        target.mMainReport = Utils.castView(Utils.findRequiredView(source, R.id.main_report, "field 'mMainReport'"), R.id.main_report, "field 'mMainReport'", RecyclerView.class);
        target.mReportLay = Utils.castView(Utils.findRequiredView(source, R.id.report_lay, "field 'mReportLay'"), R.id.report_lay, "field 'mReportLay'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'toLogin'");
        target.toLogin = Utils.castView(view2, R.id.to_login, "field 'toLogin'", LinearLayout.class);
        view2.setOnClickListener(new ToLoginClickListener(target));
        target.noData = Utils.castView(Utils.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'", LinearLayout.class);
        target.mRlSeeMore = Utils.castView(Utils.findRequiredView(source, R.id.rl_see_more, "field 'mRlSeeMore'"), R.id.rl_see_more, "field 'mRlSeeMore'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.see_more, "field 'mSeeMore' and method 'seeMore'");
        target.mSeeMore = Utils.castView(view3, R.id.see_more, "field 'mSeeMore'", TextView.class);
        view3.setOnClickListener(new SeeMoreClickListener(target));
        target.top_views2 = Utils.findRequiredView(source, R.id.top_views2, "field 'top_views2'");
        target.gridView1 = Utils.castView(Utils.findRequiredView(source, R.id.gridview1, "field 'gridView1'"), R.id.gridview1, "field 'gridView1'", GridView.class);
        target.gridView2 = Utils.castView(Utils.findRequiredView(source, R.id.gridview2, "field 'gridView2'"), R.id.gridview2, "field 'gridView2'", GridView.class);
        target.gridView3 = Utils.castView(Utils.findRequiredView(source, R.id.gridview3, "field 'gridView3'"), R.id.gridview3, "field 'gridView3'", GridView.class);
    }

    @Override
    public void unbind() {

    }

    /**
     * DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
     * toVci once.
     */
    private static class ToVciClickListener extends DebouncingOnClickListener {
        private final YXTMainFragment fragment;

        public ToVciClickListener(YXTMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doClick(View v) {
            fragment.toVci(v);
        }
    }

    /**
     * Forwards debounced clicks on the login prompt to toLogin.
     */
    private static class ToLoginClickListener extends DebouncingOnClickListener {
        private final YXTMainFragment fragment;

        public ToLoginClickListener(YXTMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doClick(View v) {
            fragment.toLogin(v);
        }
    }

    /**
     * Forwards debounced clicks on the see-more text to seeMore.
     */
    private static class SeeMoreClickListener extends DebouncingOnClickListener {
        private final YXTMainFragment fragment;

        public SeeMoreClickListener(YXTMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doClick(View v) {
            fragment.seeMore(v);
        }
    }


}
