/*
 * Shows the trouble codes of one group. Each row has its code, description and search control,
 * plus a toggle that shows or hides the help text when the item has any. Whether help is open is
 * read from the item's helpSwitch flag on every bind, so that state lives in the data rather than
 * in the holder. Toggle clicks go to a TroubleHelpClickListener and search clicks to a
 * RouteClickListener.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RouteClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;

import java.util.List;

public class ProDiagTroubleListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference; null counts as empty in getItemCount.
     */
    public final List<CDispTroubleBeanEvent.TroubleItem> troubleItems;

    public ProDiagTroubleListAdapter(List<CDispTroubleBeanEvent.TroubleItem> troubleItems) {
        this.troubleItems = troubleItems;
    }

    @Override
    public final int getItemCount() {
        return troubleItems == null ? 0 : troubleItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CDispTroubleBeanEvent.TroubleItem troubleItem = troubleItems.get(position);
        viewHolder.number.setText(troubleItem.code_text);
        viewHolder.desc.setText(troubleItem.desc_text);
        // Null or empty help text hides the toggle and sets no click listener on it.
        if (TextUtils.isEmpty(troubleItem.help_text)) {
            viewHolder.helpSwitch.setVisibility(View.GONE);
        } else {
            viewHolder.help.setText(troubleItem.help_text);
            viewHolder.helpSwitch.setVisibility(View.VISIBLE);
            Drawable drawable;
            // True shows the help with an up arrow, and false hides it with a down arrow. For
            // example, an item with help text and helpSwitch false shows a down arrow and no help
            // line.
            if (troubleItem.helpSwitch) {
                viewHolder.help.setVisibility(View.VISIBLE);
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_obdgo_pro_arrow_up);
            } else {
                viewHolder.help.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_obdgo_pro_arrow_down);
            }
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.helpSwitch.setCompoundDrawables(drawable, null, null, null);
            // The listener gets the adapter, the item, the holder and the bound position.
            viewHolder.helpSwitch.setOnClickListener(new TroubleHelpClickListener(this, troubleItem, viewHolder, position));
        }
        // Set on every row, whether or not it has help text, with type 6 and the row's item.
        viewHolder.search.setOnClickListener(new RouteClickListener(6, this, troubleItem));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context kept here is needed in onBindViewHolder to load the arrow drawables.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_obdgo_pro_diag_trouble_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_obdgo_pro_diag_trouble_number)
        TextView number;
        @BindView(R.id.item_obdgo_pro_diag_trouble_desc)
        TextView desc;
        @BindView(R.id.item_obdgo_pro_diag_trouble_help)
        TextView help;
        @BindView(R.id.item_obdgo_pro_diag_trouble_help_switch)
        TextView helpSwitch;
        @BindView(R.id.item_obdgo_pro_diag_trouble_search)
        TextView search;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
