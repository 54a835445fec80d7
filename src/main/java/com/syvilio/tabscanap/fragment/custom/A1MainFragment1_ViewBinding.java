/*
 * Wires A1MainFragment1's views and click handlers. ButterKnife.bind finds this class by the
 * fragment's class name plus _ViewBinding and runs this constructor against rootView. Each view is
 * looked up by id with findRequiredView and, where the field has a narrower type, passed through
 * castView; the description strings name the field and method each lookup serves. Four views also
 * get debounced listeners that call back into the fragment's @OnClick methods.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;


public class A1MainFragment1_ViewBinding implements Unbinder {
    @UiThread
    public A1MainFragment1_ViewBinding(A1MainFragment1 target, View source) {
        // Every field the fragment uses after bind is assigned here, so onCreateView can use them
        // straight away.
        target.mObservableScrollView = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.sv_main_content, "field 'mObservableScrollView'"), R.id.sv_main_content, "field 'mObservableScrollView'", ObservableScrollView.class);
        target.mHeaderContent = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.rl_header_content, "field 'mHeaderContent'"), R.id.rl_header_content, "field 'mHeaderContent'", RelativeLayout.class);
        target.tv_header_title = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        View view;
        // The VCI icon is looked up once and serves both as the mIvHeaderImg field and as the
        // source of toVci clicks; to_login and see_more are handled the same way below.
        view = ui.debounce.Utils.findRequiredView(source, R.id.iv_header_vci_img, "field 'mIvHeaderImg' and method 'toVci'");
        target.mIvHeaderImg = ui.debounce.Utils.castView(view, R.id.iv_header_vci_img, "field 'mIvHeaderImg'", ImageView.class);
        view.setOnClickListener(new ToVciClickListener(target));

        target.headerImage = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.header_view, "field 'headerImage'"), R.id.header_view, "field 'headerImage'", ImageView.class);
        target.mRlHeaderImg = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.rl_header_vci_img, "field 'mRlHeaderImg'"), R.id.rl_header_vci_img, "field 'mRlHeaderImg'", RelativeLayout.class);
        // mIvHeaderView and top_views2 are declared as plain View, so they need no cast.
        target.mIvHeaderView = ui.debounce.Utils.findRequiredView(source, R.id.rl_header_view, "field 'mIvHeaderView'");
        target.mMainReport = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.main_report, "field 'mMainReport'"), R.id.main_report, "field 'mMainReport'", RecyclerView.class);
        target.mReportLay = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.report_lay, "field 'mReportLay'"), R.id.report_lay, "field 'mReportLay'", RelativeLayout.class);
        view = ui.debounce.Utils.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'toLogin'");
        target.toLogin = ui.debounce.Utils.castView(view, R.id.to_login, "field 'toLogin'", LinearLayout.class);
        view.setOnClickListener(new ToLoginClickListener(target));
        target.noData = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'", LinearLayout.class);
        target.mRlSeeMore = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.rl_see_more, "field 'mRlSeeMore'"), R.id.rl_see_more, "field 'mRlSeeMore'", RelativeLayout.class);
        view = ui.debounce.Utils.findRequiredView(source, R.id.see_more, "field 'mSeeMore' and method 'seeMore'");
        target.mSeeMore = ui.debounce.Utils.castView(view, R.id.see_more, "field 'mSeeMore'", TextView.class);
        view.setOnClickListener(new SeeMoreClickListener(target));
        target.top_views2 = ui.debounce.Utils.findRequiredView(source, R.id.top_views2, "field 'top_views2'");
        // tv_sure has no field; only its click listener is set, and it routes to onViewClicked.
        ui.debounce.Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'")
                .setOnClickListener(new ViewClickedListener(target));
    }

    @Override
    public void unbind() {
    }
}
