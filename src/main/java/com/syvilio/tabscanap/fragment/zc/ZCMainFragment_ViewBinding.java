/*
 * Binds each view the fragment uses to its field, looking it up by id in the inflated view and
 * casting it to the field's type. Views held as plain View fields are assigned without a cast. The
 * login prompt, see-more text and VCI icon also get debounced click listeners that call the
 * fragment's toLogin, seeMore and toVci methods. Each lookup passes a description naming the
 * field, and where there is one the method, being bound.
 */
package com.syvilio.tabscanap.fragment.zc;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;

public class ZCMainFragment_ViewBinding implements Unbinder {

    /**
     * Meant for the UI thread. Every assignment writes straight into the fragment's
     * package-visible fields, so a renamed field or id must be changed here as well.
     */
    @UiThread
    public ZCMainFragment_ViewBinding(final ZCMainFragment fragment, View view) {
        super();
        fragment.mObservableScrollView = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.sv_main_content, "field 'mObservableScrollView'"), R.id.sv_main_content, "field 'mObservableScrollView'", ObservableScrollView.class);
        fragment.mHeaderContent = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.rl_header_content, "field 'mHeaderContent'"), R.id.rl_header_content, "field 'mHeaderContent'", RelativeLayout.class);
        fragment.tv_header_title = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'", TextView.class);

        // The same view object serves as both the icon field and the click target, so it is looked
        // up once and reused for both.
        View iv_header_vci_imgc = ui.debounce.Utils.findRequiredView(view, R.id.iv_header_vci_img,"field 'mIvHeaderImg' and method 'toVci'");
        fragment.mIvHeaderImg = ui.debounce.Utils.castView(iv_header_vci_imgc, R.id.iv_header_vci_img, "field 'mIvHeaderImg'", ImageView.class);
        // Clicks go through DebouncedClickListener rather than straight to the fragment, so they
        // are filtered before toVci runs.
        iv_header_vci_imgc.setOnClickListener(new ui.debounce.DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.toVci(v);
            }
        });

        fragment.headerImage = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.header_view, "field 'headerImage'"), R.id.header_view, "field 'headerImage'", ImageView.class);
        // mIvHeaderView is declared as a plain View, so no cast is needed; top_views2 below is
        // handled the same way.
        fragment.mIvHeaderView = ui.debounce.Utils.findRequiredView(view, R.id.rl_header_view, "field 'mIvHeaderView'");
        fragment.mMainReport = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.main_report, "field 'mMainReport'"), R.id.main_report, "field 'mMainReport'", RecyclerView.class);
        fragment.mReportLay = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.report_lay, "field 'mReportLay'"), R.id.report_lay, "field 'mReportLay'", RelativeLayout.class);

        View toLoginC= ui.debounce.Utils.findRequiredView(view, R.id.to_login, "field 'toLogin' and method 'toLogin'");
        fragment.toLogin = ui.debounce.Utils.castView(toLoginC, R.id.to_login, "field 'toLogin'", LinearLayout.class);
        toLoginC.setOnClickListener(new ui.debounce.DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.toLogin(v);
            }
        });

        fragment.noData = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'", LinearLayout.class);
        fragment.mRlSeeMore = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.rl_see_more, "field 'mRlSeeMore'"), R.id.rl_see_more, "field 'mRlSeeMore'", RelativeLayout.class);


        // The listener sits on the see_more text itself, not on the rl_see_more row. Disabling the
        // row in updateReportView does not remove this listener.
        View see_moreC = ui.debounce.Utils.findRequiredView(view, R.id.see_more, "field 'mSeeMore' and method 'seeMore'");
        fragment.mSeeMore = ui.debounce.Utils.castView(see_moreC, R.id.see_more, "field 'mSeeMore'", TextView.class);
        see_moreC.setOnClickListener(new ui.debounce.DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.seeMore(v);
            }
        });
        fragment.top_views2 = ui.debounce.Utils.findRequiredView(view, R.id.top_views2, "field 'top_views2'");
        fragment.gridView1 = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.gridview1, "field 'gridView1'"), R.id.gridview1, "field 'gridView1'", GridView.class);
        fragment.gridView2 = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(view, R.id.gridview2, "field 'gridView2'"), R.id.gridview2, "field 'gridView2'", GridView.class);
    }

    @Override
    public void unbind() {
    }
}
