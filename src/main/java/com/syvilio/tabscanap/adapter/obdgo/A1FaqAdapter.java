/*
 * Shows a list of FAQGroupBean entries as expandable rows that read each bean's isShow flag on
 * every bind. When isShow is set, the row shows the group title with a down arrow, the divider
 * line and the message text. Otherwise it shows a right arrow and hides both. The adapter keeps
 * the caller's list by reference. Each bind attaches a FaqGroupClickListener built from the
 * adapter and that row's bean.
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
import com.syvilio.tabscanap.bean.net.FAQGroupBean;

import java.util.ArrayList;

public class A1FaqAdapter extends RecyclerView.Adapter {

    public final ArrayList<FAQGroupBean> items;


    public A1FaqAdapter(ArrayList<FAQGroupBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, and because items is final such an adapter stays empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FaqHolder faqHolder = (FaqHolder) holder;
        FAQGroupBean item = items.get(position);
        faqHolder.title.setText(item.groupTitle);
        if(item.isShow) {
            faqHolder.title.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_a1_arrow_down,0);
            faqHolder.line.setVisibility(View.VISIBLE);
            faqHolder.msg.setVisibility(View.VISIBLE);
            // The message text is set only when the row is expanded; collapsed rows keep the old
            // text but hide it.
            faqHolder.msg.setText(item.childBean);
        } else {
            faqHolder.title.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_a1_arrow_right,0);
            faqHolder.line.setVisibility(View.GONE);
            faqHolder.msg.setVisibility(View.GONE);
        }
        // A new listener on each bind ties the click to the bean that this recycled holder now
        // shows.
        faqHolder.itemView.setOnClickListener(new FaqGroupClickListener(this,item));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_a1_faq, parent, false));
    }

    public class FaqHolder extends RecyclerView.ViewHolder {

        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.line)
        View line;

        public FaqHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
