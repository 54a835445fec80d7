/*
 * Shows a list of fault records, one row per FaultsBean, with the fault code underlined in one
 * TextView and its description in another. onCreateViewHolder inflates each row and records the
 * parent's Context. onBindViewHolder fills the row and gives the code view a RouteClickListener
 * that carries this adapter and that row's fault. A null list yields zero rows.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.util.AppPreferences;

import app.callbacks.RouteClickListener;

import java.util.List;

public class A1ReportDtcItemAdapter extends RecyclerView.Adapter {

    public final List<FaultsBean> faults;
    /**
     * Read from AppPreferences once, when the adapter is built, so this instance does not see
     * later changes to that preference.
     */
    public final String searchUrl = AppPreferences.getSearchEngineUrl();
    public Context context;

    public A1ReportDtcItemAdapter(List<FaultsBean> faults) {
        this.faults = faults;
    }

    @Override
    public final int getItemCount() {
        return faults == null ? 0 : faults.size();
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports the same id, 0, whatever its position.
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).itemReportTv3.setText(faults.get(position).getFault_code());
        ((ViewHolder) holder).itemReportTv4.setText(faults.get(position).getFault_description());
        ((ViewHolder) holder).itemReportTv3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((ViewHolder) holder).itemReportTv3.setOnClickListener(new RouteClickListener(5, this, faults.get(position)));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Because the parent passed here is null, the root element's width and height attributes
        // are not turned into layout parameters at inflation; the lint warning about that is
        // suppressed.
        @SuppressLint("InflateParams") View inflate = View.inflate(context, R.layout.item_a1_dtc_fault, null);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_report_tv3)
        TextView itemReportTv3;
        @BindView(R.id.item_report_tv4)
        TextView itemReportTv4;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields below from this row view, so they are set before any
            // onBindViewHolder call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
