/*
 * Shows a list of trouble entries, one row each with a code, a state, an optional description and
 * a search control. onCreateViewHolder inflates a row and binds its views through ButterKnife.
 * onBindViewHolder copies one TroubleBean into those views and attaches a click listener that
 * carries the bean.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.TroubleBean;

import java.util.List;

public class ProDiagReportTroubleListAdapter extends RecyclerView.Adapter {

    /**
     * Set from the parent each time a holder is created; nothing in this class reads it.
     */
    public Context context;
    /**
     * The caller's list is kept by reference; null is allowed and counts as empty.
     */
    public final List<TroubleBean> troubleBeans;

    public ProDiagReportTroubleListAdapter(List<TroubleBean> troubleBeans) {
        this.troubleBeans = troubleBeans;
    }

    @Override
    public final int getItemCount() {
        return troubleBeans == null ? 0 : troubleBeans.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TroubleBean troubleBean = troubleBeans.get(position);
        viewHolder.code.setText(troubleBean.getCode());
        viewHolder.state.setText(troubleBean.getState());
        // TextUtils.isEmpty is true for null or "", so such a bean hides the description. The else
        // branch must set VISIBLE again because a recycled holder may still be hidden from an
        // earlier row.
        if (TextUtils.isEmpty(troubleBean.getDesc())) {
            viewHolder.desc.setVisibility(View.GONE);
        } else {
            viewHolder.desc.setVisibility(View.VISIBLE);
            viewHolder.desc.setText(troubleBean.getDesc());
        }
        // A new listener is built on each bind and captures this row's bean, so a recycled holder
        // never points at the previous bean.
        viewHolder.search.setOnClickListener(new ItemClickListener(5, this, troubleBean));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // the attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_disp_diag_trouble_list_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_disp_diag_trouble_code)
        TextView code;
        @BindView(R.id.item_disp_diag_trouble_search)
        TextView search;
        @BindView(R.id.item_disp_diag_trouble_state)
        TextView state;
        @BindView(R.id.item_disp_diag_trouble_desc)
        TextView desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
