/*
 * Wires a MainFragment1 to its inflated layout: the constructor looks up each required view by id
 * in source, casts it to the field's type through ViewFinder and stores it straight into the
 * fragment's fields, then gives each clickable view its own listener instance. Every listener
 * except LoginClickListener routes back to MainFragment1.onViewClicked, while the to_login view
 * goes to toLogin. Because fields are assigned directly, they must stay visible within this
 * package. unbind does nothing, so fields and listeners remain in place after it is called.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;

import ui.debounce.ViewFinder;

public class MainFragment1_ViewBinding implements Unbinder {

  /**
   * Runs once per binding, so source must be the inflated layout that holds every id used below;
   * each lookup carries a text naming the field or method the view is meant for.
   */
  @UiThread
  public MainFragment1_ViewBinding(MainFragment1 target, View source) {
    target.mObservableScrollView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sv_main_content, "field 'mObservableScrollView'"), R.id.sv_main_content, "field 'mObservableScrollView'", ObservableScrollView.class);
    target.mHeaderContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rl_header_content, "field 'mHeaderContent'"), R.id.rl_header_content, "field 'mHeaderContent'", RelativeLayout.class);
    target.convenientBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tv_header_title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.gridview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'", GridView.class);
    target.mLlProfessionalFunction = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ll_professional_function, "field 'mLlProfessionalFunction'"), R.id.ll_professional_function, "field 'mLlProfessionalFunction'", LinearLayout.class);

    // Views that are both a field and a click target are looked up once into view, so the same
    // instance is cast for the field and given the listener; each listener has to be set before
    // view is reassigned to the next lookup.
    View view = ViewFinder.findRequiredView(source, R.id.iv_maintenance_area,
        "field 'mIvMaintenanceArea' and method 'onViewClicked'");
    target.mIvMaintenanceArea = ViewFinder.castView(view, R.id.iv_maintenance_area, "field 'mIvMaintenanceArea'", ImageView.class);
    view.setOnClickListener(new MaintenanceAreaClickListener(target));

    view = ViewFinder.findRequiredView(source, R.id.iv_header_vci_img,
        "field 'mIvHeaderImg' and method 'onViewClicked'");
    target.mIvHeaderImg = ViewFinder.castView(view, R.id.iv_header_vci_img, "field 'mIvHeaderImg'", ImageView.class);
    view.setOnClickListener(new HeaderVciClickListener(target));
    // mRlHeaderImg is a separate container id from the clickable iv_header_vci_img image; only the
    // image gets a listener.
    target.mRlHeaderImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rl_header_vci_img, "field 'mRlHeaderImg'"), R.id.rl_header_vci_img, "field 'mRlHeaderImg'", RelativeLayout.class);
    // mIvHeaderView and top_views2 take the found View with no castView, since the assignment
    // compiles only if those fields accept a plain View.
    target.mIvHeaderView = ViewFinder.findRequiredView(source, R.id.rl_header_view, "field 'mIvHeaderView'");

    view = ViewFinder.findRequiredView(source, R.id.tv_oil,
        "field 'mTvOil' and method 'onViewClicked'");
    target.mTvOil = ViewFinder.castView(view, R.id.tv_oil, "field 'mTvOil'", TextView.class);
    view.setOnClickListener(new OilClickListener(target));
    target.mRootViewT3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root_view_t3, "field 'mRootViewT3'"), R.id.root_view_t3, "field 'mRootViewT3'", LinearLayout.class);
    target.mRootViewT2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root_view_t2, "field 'mRootViewT2'"), R.id.root_view_t2, "field 'mRootViewT2'", LinearLayout.class);
    target.mFunctionGrid = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.function_grid, "field 'mFunctionGrid'"), R.id.function_grid, "field 'mFunctionGrid'", GridView.class);
    target.mMainReport = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report, "field 'mMainReport'"), R.id.main_report, "field 'mMainReport'", RecyclerView.class);

    view = ViewFinder.findRequiredView(source, R.id.rl_see_more,
        "field 'mRlSeeMore' and method 'onViewClicked'");
    target.mRlSeeMore = ViewFinder.castView(view, R.id.rl_see_more, "field 'mRlSeeMore'", RelativeLayout.class);
    view.setOnClickListener(new SeeMoreClickListener(target));
    target.mReportLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_lay, "field 'mReportLay'"), R.id.report_lay, "field 'mReportLay'", RelativeLayout.class);
    target.mSeeMore = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.see_more, "field 'mSeeMore'"), R.id.see_more, "field 'mSeeMore'", TextView.class);

    // to_login is the one click target whose listener calls toLogin rather than onViewClicked.
    view = ViewFinder.findRequiredView(source, R.id.to_login,
        "field 'toLogin' and method 'toLogin'");
    target.toLogin = ViewFinder.castView(view, R.id.to_login, "field 'toLogin'", LinearLayout.class);
    view.setOnClickListener(new LoginClickListener(target));
    target.noData = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'", LinearLayout.class);
    target.top_views2 = ViewFinder.findRequiredView(source, R.id.top_views2, "field 'top_views2'");
    target.hintIv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.index_hint, "field 'hintIv'"), R.id.index_hint, "field 'hintIv'", ImageView.class);
    target.hintIvDE = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.index_hint_de, "field 'hintIvDE'"), R.id.index_hint_de, "field 'hintIvDE'", ImageView.class);
    target.oilLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.oil_lay, "field 'oilLay'"), R.id.oil_lay, "field 'oilLay'", LinearLayout.class);

    // These five views are click targets only: no field keeps them, so the chained call attaches
    // the listener to the found view and drops the reference.
    ViewFinder.findRequiredView(source, R.id.tv_eobd,
        "method 'onViewClicked'")
        .setOnClickListener(new EobdClickListener(target));

    ViewFinder.findRequiredView(source, R.id.tv_pcbu,
        "method 'onViewClicked'")
        .setOnClickListener(new PcbuClickListener(target));

    ViewFinder.findRequiredView(source, R.id.tv_lamp,
        "method 'onViewClicked'")
        .setOnClickListener(new LampClickListener(target));

    ViewFinder.findRequiredView(source, R.id.maintenance_tv,
        "method 'onViewClicked'")
        .setOnClickListener(new MaintenanceTvClickListener(target));

    ViewFinder.findRequiredView(source, R.id.tv_detect,
        "method 'onViewClicked'")
        .setOnClickListener(new DetectClickListener(target));
  }

    /**
     * Empty: nothing is cleared, so the fragment keeps its view references and each view keeps its
     * listener after unbinding.
     */
    @Override
    public void unbind() {
    }
}
