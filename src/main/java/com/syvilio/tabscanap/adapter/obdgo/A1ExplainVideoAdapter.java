/*
 * Lists explanation videos in a RecyclerView using the FAQ row layout. Each row shows only the
 * bean's title: the message and divider views are hidden on every bind. A tap sends the row's bean
 * to a DispActionClickListener. A null list is treated as empty.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.bean.net.ExplainVideoBean;

import java.util.List;

public class A1ExplainVideoAdapter extends RecyclerView.Adapter {


    public final List<ExplainVideoBean.DataResultBean> dataList;

    public A1ExplainVideoAdapter(List<ExplainVideoBean.DataResultBean> list) {
        dataList = list;
    }

    @Override
    public final int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FaqHolder faqHolder = (FaqHolder) holder;
        ExplainVideoBean.DataResultBean bean = dataList.get(position);
        faqHolder.title.setText(bean.getTitleName());
        // Hidden on every bind, not only once, so a recycled holder never shows them.
        faqHolder.line.setVisibility(View.GONE);
        faqHolder.msg.setVisibility(View.GONE);
        // The bean itself is passed, not the position, so the tap stays tied to this entry.
        faqHolder.itemView.setOnClickListener(
                new DispActionClickListener(
                        13, bean));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqHolder(LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_a1_faq, parent, false));
    }

    public class FaqHolder extends RecyclerView.ViewHolder {

        /**
         * Taken from butterknife.R, the same id the binding class uses for this field.
         */
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.line)
        View line;

        public FaqHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
