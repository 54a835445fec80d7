/*
 * A report screen with a list of report entries and a trouble-code detail panel, built from
 * fragment_report. Its views are bound into the fields below. Back closes the detail panel when it
 * is showing and otherwise does nothing.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;

public class CarDispReportActivity extends BaseDispActivity {

  @BindView(R.id.report_recycler_view)
  MeasureListView reportRecyclerView;
  @BindView(R.id.layReportRoot)
  ScrollView layReportRoot;
  @BindView(R.id.tvTroubleCodeTitle1)
  TextView tvTroubleCodeTitle1;
  @BindView(R.id.tvTroubleCodeInfo)
  TextView tvTroubleCodeInfo;
  @BindView(R.id.tvTroubleCodeHelpLL)
  LinearLayout llTroubleCodeHelp;
  @BindView(R.id.tvTroubleCodeTitle2)
  TextView tvTroubleCodeTitle2;
  @BindView(R.id.tvTroubleHelpInfo)
  TextView tvTroubleHelpInfo;
  @BindView(R.id.layTroubleCode)
  LinearLayout layTroubleCode;
  @BindView(R.id.tvSelectInfo)
  TextView tvSelectInfo;
  @BindView(R.id.tvReportContentCount)
  TextView tvReportContentCount;

  @Override
  public final void onCreateInit() {

  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  /**
   * If the trouble-code panel is visible, back shows the report scroll again and hides the panel.
   * Otherwise nothing happens, since super is not called.
   */
  @Override
  public final void showBackDialog() {
    boolean isDetail = layTroubleCode.getVisibility() == View.VISIBLE;
    if (isDetail) {
      layReportRoot.setVisibility(View.VISIBLE);
      layTroubleCode.setVisibility(View.GONE);
    }
  }

  /**
   * The base class inflates this layout, and the ids bound below must exist in it.
   */
  @Override
  public final int getLayoutId() {
    return R.layout.fragment_report;
  }
}
