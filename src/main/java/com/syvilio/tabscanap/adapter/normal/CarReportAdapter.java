/*
 * Feeds a ListView of reports: one numbered row per ReportBean, and tapping a row hands the report
 * to RouteClickListener. The adapter holds on to the list it is given rather than copying it.
 * update swaps in a new list and add appends to the current one in place, so the list last passed
 * must accept addAll.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.util.CommonHelper;

import app.callbacks.RouteClickListener;

import java.util.List;

public final class CarReportAdapter extends BaseAdapter {
   public static final int DEFAULT_VALUE = 0;
   public final Context context;
   public List<ReportBean> reports;

   public CarReportAdapter(BaseActivity activity, List reports) {
      this.context = activity;
      this.reports = reports;
   }

   /**
    * Shows the given reports (the first page) in place of the current ones.
    */
   public void update(List<ReportBean> beans) {
      // Replaces the reference, so later add calls append to the caller's list.
      reports = beans;
      notifyDataSetChanged();
   }

   /**
    * Appends the next page of reports.
    */
   public void add(List<ReportBean> beans) {
      reports.addAll(beans);
      notifyDataSetChanged();
   }

   @Override
   public int getCount() {
      return reports.size();
   }

   @Override
   public Object getItem(int i) {
      return reports.get(i);
   }

   @Override
   public long getItemId(int i) {
      return i;
   }

   @SuppressLint({"SetTextI18n"})
   @Override
   public View getView(int index, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // Rows are recycled: a new view stores its holder as its tag, and a reused view gets the
      // holder back from the tag.
      if (null == convertView) {
         convertView = View.inflate(context, R.layout.item_car_report, null);
         holder = new ViewHolder(convertView);
         convertView.setTag(holder);
      } else {
         holder = (ViewHolder) convertView.getTag();
      }
      ReportBean report = reports.get(index);
      // Rows are numbered from 1. Indexes 0 to 3, the first four rows, get the first badge
      // background; the rest get the second.
      holder.mCarReportTv1.setText(String.valueOf(index + 1));
      holder.mCarReportTv1.setBackgroundResource(index < 4 ? R.drawable.shape_car_report_round_bg1 : R.drawable.shape_car_report_round_bg2);
      holder.mCarReportTv2.setText(report.getVehicle_make());
      // The date line is the create_data label followed by the diagnostic time as converted by
      // CommonHelper.
      holder.mCarReportTv3.setText(context.getString(R.string.create_data) + CommonHelper.timestampToDate(report.getDiagnostic_time()));
      // Code 3 and the report go to RouteClickListener, which handles the tap.
      holder.mCarReportLayout.setOnClickListener(new RouteClickListener(3, this, report));
      return convertView;
   }

   public class ViewHolder {
      @BindView(R.id.car_report_tv1)
      TextView mCarReportTv1;
      @BindView(R.id.car_report_tv2)
      TextView mCarReportTv2;
      @BindView(R.id.car_report_tv3)
      TextView mCarReportTv3;
      @BindView(R.id.car_report_layout)
      RelativeLayout mCarReportLayout;

      public ViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }

}
