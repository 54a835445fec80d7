/*
 * Lists diagnostic systems, each row showing the system name and its state text. The system's
 * fault entries are drawn below them in a nested list by ProDiagReportTroubleListAdapter. The
 * context captured in onCreateViewHolder is reused during binding to build the nested layout
 * manager.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.TroubleBean;
import com.syvilio.tabscanap.bean.normal.TroubleSystemBean;

import java.util.ArrayList;
import java.util.List;

public class ProDiagReportTroubleAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor; a null list counts as zero rows.
     */
    public List<TroubleSystemBean> list;
    public Context context;

    public ProDiagReportTroubleAdapter(ArrayList<TroubleSystemBean> systemList) {
        this.list = systemList;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored because onBindViewHolder needs it for the nested layout manager, and it is set
        // before any holder this adapter created is bound.
        this.context = parent.getContext();
        View view = View.inflate(context, R.layout.item_disp_diag_trouble_list, null);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TroubleSystemBean bean = list.get(position);

        viewHolder.title.setText(bean.getSystem());
        viewHolder.content.setText(bean.getState());
        List<TroubleBean> troubleBeanList = bean.getTroubleBeanList();
        // A nested adapter is set only when there are entries; a row without entries has its
        // nested list cleared.
        if (troubleBeanList != null && troubleBeanList.size() > 0) {
            ProDiagReportTroubleListAdapter adapter = new ProDiagReportTroubleListAdapter(troubleBeanList);
            // A new nested adapter and layout manager are made on every bind of a row that has
            // entries.
            viewHolder.list.setLayoutManager(new NoScrollVerticalLayoutManager(context));
            viewHolder.list.setAdapter(adapter);
        } else {
            // Clearing is needed because holders are recycled. Without it, a row with no entries
            // would still show the previous system's faults.
            viewHolder.list.setAdapter(null);
        }
    }

    @Override
    public final int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        // Every row shares id 0. RecyclerView only relies on item ids once setHasStableIds(true)
        // has been called on the adapter.
        return 0L;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_disp_diag_system_title)
        TextView title;
        @BindView(R.id.item_disp_diag_system_content)
        TextView content;
        @BindView(R.id.item_disp_diag_trouble_list)
        RecyclerView list;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
