/*
 * Connects CarReportDetailActivity's fields to the views of its layout when constructed: each
 * field is looked up by id, cast to the expected view class and assigned directly on the target.
 * The bound views include report sections, oil result views, vehicle configuration labels and
 * several layout containers. Two further views, tv_expand and tv_shrink, get no field and receive
 * only click listeners that call back into the activity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class CarReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup below pairs Utils.findRequiredView with castView. A missing id, or a view of a
   * different class, throws during construction with the quoted field name in the message. Layout
   * edits must therefore keep ids and view types in line with these casts.
   */
  @UiThread
  public CarReportDetailActivity_ViewBinding(final CarReportDetailActivity target, View source) {
    // Each assignment stands alone, so their order does not matter; a new view only needs its own
    // findRequiredView and castView pair.
    target.detailReportScroll = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_scroll, "field 'detailReportScroll'"), R.id.detail_report_scroll, "field 'detailReportScroll'", ScrollView.class);
    target.detailReportNo = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_no, "field 'detailReportNo'"), R.id.detail_report_no, "field 'detailReportNo'", TextView.class);
    // The numbered report fields mix types: report0, report1, report3 and report4 are TextViews,
    // while report2 is cast to a RecyclerView. Each detailReportMsg container is a LinearLayout.
    target.report0 = Utils.castView(Utils.findRequiredView(source, R.id.report0, "field 'report0'"), R.id.report0, "field 'report0'", TextView.class);
    target.detailReportMsg1 = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_msg1, "field 'detailReportMsg1'"), R.id.detail_report_msg1, "field 'detailReportMsg1'", LinearLayout.class);
    target.report1 = Utils.castView(Utils.findRequiredView(source, R.id.report1, "field 'report1'"), R.id.report1, "field 'report1'", TextView.class);
    target.detailReportMsg2 = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_msg2, "field 'detailReportMsg2'"), R.id.detail_report_msg2, "field 'detailReportMsg2'", LinearLayout.class);
    target.report2 = Utils.castView(Utils.findRequiredView(source, R.id.report2, "field 'report2'"), R.id.report2, "field 'report2'", RecyclerView.class);
    target.detailReportMsg3 = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_msg3, "field 'detailReportMsg3'"), R.id.detail_report_msg3, "field 'detailReportMsg3'", LinearLayout.class);
    target.report3 = Utils.castView(Utils.findRequiredView(source, R.id.report3, "field 'report3'"), R.id.report3, "field 'report3'", TextView.class);
    target.detailReportMsg4 = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_msg4, "field 'detailReportMsg4'"), R.id.detail_report_msg4, "field 'detailReportMsg4'", LinearLayout.class);
    // detailReportMsg5 and detailReportMsg6 are bound back to back, with no numbered report view
    // between them.
    target.detailReportMsg5 = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_msg5, "field 'detailReportMsg5'"), R.id.detail_report_msg5, "field 'detailReportMsg5'", LinearLayout.class);
    target.detailReportMsg6 = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_msg6, "field 'detailReportMsg6'"), R.id.detail_report_msg6, "field 'detailReportMsg6'", LinearLayout.class);
    target.report4 = Utils.castView(Utils.findRequiredView(source, R.id.report4, "field 'report4'"), R.id.report4, "field 'report4'", TextView.class);
    // reportMark and reportMark1 are the only ImageViews in this binding.
    target.reportMark = Utils.castView(Utils.findRequiredView(source, R.id.report_mark, "field 'reportMark'"), R.id.report_mark, "field 'reportMark'", ImageView.class);
    target.reportMark1 = Utils.castView(Utils.findRequiredView(source, R.id.report_mark1, "field 'reportMark1'"), R.id.report_mark1, "field 'reportMark1'", ImageView.class);
    // Field and id names differ here: secondTitle comes from detail_report_des1 and firstTitle
    // from detail_report_title. Search by id, not by field name, when editing the layout.
    target.secondTitle = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_des1, "field 'secondTitle'"), R.id.detail_report_des1, "field 'secondTitle'", TextView.class);
    target.firstTitle = Utils.castView(Utils.findRequiredView(source, R.id.detail_report_title, "field 'firstTitle'"), R.id.detail_report_title, "field 'firstTitle'", TextView.class);
    // oilResult and oilProgress come from oil_result and oil_pro; oilProgress is the only
    // ProgressBar bound here.
    target.oilResult = Utils.castView(Utils.findRequiredView(source, R.id.oil_result, "field 'oilResult'"), R.id.oil_result, "field 'oilResult'", LinearLayout.class);
    target.oilProgress = Utils.castView(Utils.findRequiredView(source, R.id.oil_pro, "field 'oilProgress'"), R.id.oil_pro, "field 'oilProgress'", ProgressBar.class);
    target.configLL = Utils.castView(Utils.findRequiredView(source, R.id.config_LL, "field 'configLL'"), R.id.config_LL, "field 'configLL'", LinearLayout.class);
    // From brandTv down to drivemode, each TextView is bound separately. Several field names are
    // lower case while their ids use camel case, such as vehicletype from vehicleType and
    // chassiscode from chassisCode.
    target.brandTv = Utils.castView(Utils.findRequiredView(source, R.id.brand_tv, "field 'brandTv'"), R.id.brand_tv, "field 'brandTv'", TextView.class);
    target.carModelsTv = Utils.castView(Utils.findRequiredView(source, R.id.carModels_tv, "field 'carModelsTv'"), R.id.carModels_tv, "field 'carModelsTv'", TextView.class);
    target.displacementTv = Utils.castView(Utils.findRequiredView(source, R.id.displacement_tv, "field 'displacementTv'"), R.id.displacement_tv, "field 'displacementTv'", TextView.class);
    target.yearTv = Utils.castView(Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv'"), R.id.year_tv, "field 'yearTv'", TextView.class);
    target.manufacturersTv = Utils.castView(Utils.findRequiredView(source, R.id.manufacturers_tv, "field 'manufacturersTv'"), R.id.manufacturers_tv, "field 'manufacturersTv'", TextView.class);
    target.emissionStandard = Utils.castView(Utils.findRequiredView(source, R.id.emissionStandard, "field 'emissionStandard'"), R.id.emissionStandard, "field 'emissionStandard'", TextView.class);
    target.vehicletype = Utils.castView(Utils.findRequiredView(source, R.id.vehicleType, "field 'vehicletype'"), R.id.vehicleType, "field 'vehicletype'", TextView.class);
    target.chassiscode = Utils.castView(Utils.findRequiredView(source, R.id.chassisCode, "field 'chassiscode'"), R.id.chassisCode, "field 'chassiscode'", TextView.class);
    target.vehicleattributes = Utils.castView(Utils.findRequiredView(source, R.id.vehicleAttributes, "field 'vehicleattributes'"), R.id.vehicleAttributes, "field 'vehicleattributes'", TextView.class);
    target.enginemodel = Utils.castView(Utils.findRequiredView(source, R.id.engineModel, "field 'enginemodel'"), R.id.engineModel, "field 'enginemodel'", TextView.class);
    target.induction = Utils.castView(Utils.findRequiredView(source, R.id.induction, "field 'induction'"), R.id.induction, "field 'induction'", TextView.class);
    target.fueltype = Utils.castView(Utils.findRequiredView(source, R.id.fuelType, "field 'fueltype'"), R.id.fuelType, "field 'fueltype'", TextView.class);
    target.combinedfuelconsumption = Utils.castView(Utils.findRequiredView(source, R.id.combinedFuelConsumption, "field 'combinedfuelconsumption'"), R.id.combinedFuelConsumption, "field 'combinedfuelconsumption'", TextView.class);
    target.transmissiontype = Utils.castView(Utils.findRequiredView(source, R.id.transmissionType, "field 'transmissiontype'"), R.id.transmissionType, "field 'transmissiontype'", TextView.class);
    target.drivemode = Utils.castView(Utils.findRequiredView(source, R.id.driveMode, "field 'drivemode'"), R.id.driveMode, "field 'drivemode'", TextView.class);
    // llv comes from linearLayout_views, while cycle_view keeps its id as the field name; both are
    // LinearLayouts.
    target.llv = Utils.castView(Utils.findRequiredView(source, R.id.linearLayout_views, "field 'llv'"), R.id.linearLayout_views, "field 'llv'", LinearLayout.class);
    target.cycle_view = Utils.castView(Utils.findRequiredView(source, R.id.cycle_view, "field 'cycle_view'"), R.id.cycle_view, "field 'cycle_view'", LinearLayout.class);
    // simpleLl, fullLl and simpleConfig are plain fields, unlike the expand and shrink views
    // below, which get none.
    target.simpleLl = Utils.castView(Utils.findRequiredView(source, R.id.simple_ll, "field 'simpleLl'"), R.id.simple_ll, "field 'simpleLl'", LinearLayout.class);
    target.fullLl = Utils.castView(Utils.findRequiredView(source, R.id.full_ll, "field 'fullLl'"), R.id.full_ll, "field 'fullLl'", LinearLayout.class);
    target.simpleConfig = Utils.castView(Utils.findRequiredView(source, R.id.tv_simple_config, "field 'simpleConfig'"), R.id.tv_simple_config, "field 'simpleConfig'", TextView.class);
    // The two engine-oil containers keep their ids as field names, underscores included.
    target.oil_result_engineoil_view = Utils.castView(Utils.findRequiredView(source, R.id.oil_result_engineoil_view, "field 'oil_result_engineoil_view'"), R.id.oil_result_engineoil_view, "field 'oil_result_engineoil_view'", LinearLayout.class);
    target.ll_engineoil = Utils.castView(Utils.findRequiredView(source, R.id.ll_engineoil, "field 'll_engineoil'"), R.id.ll_engineoil, "field 'll_engineoil'", LinearLayout.class);
    target.shapeDialogLl = Utils.castView(Utils.findRequiredView(source, R.id.shape_dialog_ll, "field 'shapeDialogLl'"), R.id.shape_dialog_ll, "field 'shapeDialogLl'", LinearLayout.class);
    View view;
    // tv_expand and tv_shrink are looked up only to attach listeners. Both listener classes call
    // the same onViewClicked with the clicked view, so any difference in handling has to come from
    // that view.
    view = Utils.findRequiredView(source, R.id.tv_expand, "method 'onViewClicked'");
    view.setOnClickListener(new ExpandClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_shrink, "method 'onViewClicked'");
    view.setOnClickListener(new ShrinkClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
