/*
 * Shows reports grouped under date headings. Each row is one date key, with a header TextView and
 * a nested RecyclerView that lists that date's ReportBean items through A1ReportListAdapter. The
 * collapsed map keeps one Boolean per date. When it is true, onBindViewHolder hides the nested
 * list and shows a right arrow; otherwise it shows the list with a down arrow. Each header gets a
 * GroupToggleListener holding this adapter, the current flag and the date.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ReportBean;

import listeners.GroupToggleListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class A1ReportGroupAdapter extends RecyclerView.Adapter {

    public ArrayList dates;
    public LinkedHashMap groupedReports;
    public final HashMap collapsed = new HashMap<>();
    public Context context;

    public A1ReportGroupAdapter(LinkedHashMap<String, ArrayList<ReportBean>> reports) {
        this.groupedReports = reports;
        // Keys are copied once, in the LinkedHashMap's iteration order, so rows follow that order;
        // keys added to the map later do not become rows unless this list is rebuilt.
        this.dates = new ArrayList(reports.keySet());
    }

    @Override
    public final int getItemCount() {
        return dates == null ? 0 : dates.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final String date = (String) dates.get(position);
        final ArrayList<ReportBean> reports = (ArrayList<ReportBean>) groupedReports.get(date);
        // A date with no entry yields null, which takes the same branch as false, so groups start
        // expanded.
        final Boolean b = (Boolean) collapsed.get(date);

        ((ViewHolder) holder).date.setText(date);
        if (b != null && b) {
            ((ViewHolder) holder).list.setVisibility(View.GONE);
            ((ViewHolder) holder).date.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_arrow_right, 0);
        } else {
            ((ViewHolder) holder).list.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).date.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_arrow_down, 0);
            // Each expanded bind builds a new inner adapter and layout manager; a collapsed bind
            // leaves whatever adapter the recycled list already had, but the list is hidden.
            A1ReportListAdapter adapter = new A1ReportListAdapter(reports);
            ((ViewHolder) holder).list.setLayoutManager(new NonScrollLayoutManager(context));
            ((ViewHolder) holder).list.setAdapter(adapter);
        }
        ((ViewHolder) holder).date.setOnClickListener(new GroupToggleListener(this, b, date));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here and used by onBindViewHolder for the nested layout manager, so a bind
        // depends on a create having run first.
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_a1_report_group, parent, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.recycle_list)
        RecyclerView list;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
