/*
 * Lists name and value pairs from a list of CDispVersionBeanEvent.Item, one row each. Each row has
 * an extra View that is made invisible on the last row and visible on every other row. Each bind
 * also resets the row's height to wrap its content. A null list gives zero rows.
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
import com.syvilio.tabscanap.bean.diag.CDispVersionBeanEvent;

import java.util.List;

public class A1VersionItemAdapter extends RecyclerView.Adapter {

    public final List<CDispVersionBeanEvent.Item> items;
    public Context context;

    public A1VersionItemAdapter(List<CDispVersionBeanEvent.Item> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CDispVersionBeanEvent.Item item = this.items.get(position);
        ((ViewHolder) holder).nameTv.setText(item.getName());
        ((ViewHolder) holder).valueTv.setText(item.getValue());

        // The check compares against the current count, so with 4 items only position 3 hides the
        // view. The else branch is needed because a recycled row may still be INVISIBLE from an
        // earlier bind at the last position.
        if (position == getItemCount() - 1) {
            ((ViewHolder) holder).view.setVisibility(View.INVISIBLE);
        } else {
            ((ViewHolder) holder).view.setVisibility(View.VISIBLE);
        }

        // These params exist because the row was inflated against its parent; whatever height the
        // layout declares, each bound row is set to wrap its content.
        ViewGroup.LayoutParams layoutParams = ((ViewHolder) holder).itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((ViewHolder) holder).itemView.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Passing the parent with attach set to false gives the row layout parameters from the
        // parent without adding it yet, and onBindViewHolder reads those parameters.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_a1_version_item, parent, false);
        return new ViewHolder(inflate);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView nameTv;
        @BindView(R.id.value)
        TextView valueTv;
        @BindView(R.id.view)
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
