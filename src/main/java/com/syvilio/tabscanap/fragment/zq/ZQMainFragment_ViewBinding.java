/*
 * Wires ZQMainFragment's fields to the views under a given root: each id is looked up as a
 * required view, cast to the field's type and stored on the fragment. Three of these views also
 * get debounced click listeners that call toVci, toLogin and seeMore. ButterKnife.bind in
 * onCreateView creates one of these objects on each call, so the fields are re-pointed every time.
 */
package com.syvilio.tabscanap.fragment.zq;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;

public class ZQMainFragment_ViewBinding implements Unbinder {
  @UiThread
  public ZQMainFragment_ViewBinding(ZQMainFragment target, View source) {
    // findRequiredView throws if the id is not found under source, and castView throws if the view
    // is not of the field's type; the quoted text names the field in those error messages.
    target.mObservableScrollView = Utils.castView(Utils.findRequiredView(source, R.id.sv_main_content, "field 'mObservableScrollView'"), R.id.sv_main_content, "field 'mObservableScrollView'", ObservableScrollView.class);
    target.mHeaderContent = Utils.castView(Utils.findRequiredView(source, R.id.rl_header_content, "field 'mHeaderContent'"), R.id.rl_header_content, "field 'mHeaderContent'", RelativeLayout.class);
    target.tv_header_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // Shared local for the three views that need both a field and a click listener, so the lookup
    // happens once for each.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_header_vci_img, "field 'mIvHeaderImg' and method 'toVci'");
    target.mIvHeaderImg = Utils.castView(view, R.id.iv_header_vci_img, "field 'mIvHeaderImg'", ImageView.class);
    // Clicks on the header VCI icon go through the listener to target.toVci with the clicked view.
    view.setOnClickListener(new ToVciClickListener(target));
    target.headerImage = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerImage'"), R.id.header_view, "field 'headerImage'", ImageView.class);
    // mIvHeaderView and top_views2 are declared as plain View, so they are stored without a cast.
    target.mIvHeaderView = Utils.findRequiredView(source, R.id.rl_header_view, "field 'mIvHeaderView'");
    target.mMainReport = Utils.castView(Utils.findRequiredView(source, R.id.main_report, "field 'mMainReport'"), R.id.main_report, "field 'mMainReport'", RecyclerView.class);
    target.mReportLay = Utils.castView(Utils.findRequiredView(source, R.id.report_lay, "field 'mReportLay'"), R.id.report_lay, "field 'mReportLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'toLogin'");
    target.toLogin = Utils.castView(view, R.id.to_login, "field 'toLogin'", LinearLayout.class);
    // Clicks on the login prompt go through the listener to target.toLogin.
    view.setOnClickListener(new ToLoginClickListener(target));
    target.noData = Utils.castView(Utils.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'", LinearLayout.class);
    target.mRlSeeMore = Utils.castView(Utils.findRequiredView(source, R.id.rl_see_more, "field 'mRlSeeMore'"), R.id.rl_see_more, "field 'mRlSeeMore'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.see_more, "field 'mSeeMore' and method 'seeMore'");
    target.mSeeMore = Utils.castView(view, R.id.see_more, "field 'mSeeMore'", TextView.class);
    // The listener is attached to the see_more text, not to the rl_see_more row, so the row's
    // enabled flag set in loadReports does not stop this listener.
    view.setOnClickListener(new SeeMoreClickListener(target));
    target.top_views2 = Utils.findRequiredView(source, R.id.top_views2, "field 'top_views2'");
    target.gridView1 = Utils.castView(Utils.findRequiredView(source, R.id.gridview1, "field 'gridView1'"), R.id.gridview1, "field 'gridView1'", GridView.class);
  }

  /**
   * Nothing is released here, so the fields and click listeners stay in place after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
