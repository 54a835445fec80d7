/*
 * Shows a vehicle trouble list in a RecyclerView, taking its items from the event given to the
 * constructor. Each row gets a red icon when the item type is 1 and a yellow one otherwise. It
 * also shows "code - system" as its name and a describe label followed by the state text. A tap
 * hands this adapter and the row's position to a DiagTroubleClickListener.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

public class A1DiagTroubleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CDispTroubleBeanEvent.TroubleItem> troubleItems;
    public CDispTroubleBeanEvent troubleEvent;

    public A1DiagTroubleAdapter(CDispTroubleBeanEvent troubleEvent) {
        this.troubleEvent = troubleEvent;
        // The list is read once, here. A null list gives zero rows through getItemCount.
        this.troubleItems = troubleEvent.getTroubleItemList();
    }

    @Override
    public final int getItemCount() {
        return troubleItems != null ? troubleItems.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CDispTroubleBeanEvent.TroubleItem troubleItem = troubleItems.get(position);
        if (troubleItem.iItemType == 1) {
            viewHolder.imageView.setImageResource(R.drawable.ic_a1_trouble_red);
        } else {
            viewHolder.imageView.setImageResource(R.drawable.ic_a1_trouble_yellow);
        }

        viewHolder.nameTv.setText(troubleItem.code_text + " - " + troubleItem.systemName);
        viewHolder.status.setText(CommonHelper.getString2(R.string.describe) + troubleItem.states_text);
        // The position is captured at bind time; the SuppressLint on the parameter allows that
        // use.
        viewHolder.itemView.setOnClickListener(new DiagTroubleClickListener(A1DiagTroubleAdapter.this, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's context from the most recent holder creation.
        context = parent.getContext();
        // Inflated with no parent, so the row root is not given layout params from its XML here;
        // RecyclerView supplies defaults when it adds the row.
        return new ViewHolder(View.inflate(context, R.layout.item_diag_a1_trouble, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView imageView;
        @BindView(R.id.name)
        TextView nameTv;
        @BindView(R.id.status)
        TextView status;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
