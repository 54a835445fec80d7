/*
 * Shows vehicle choices from a CDispVehicleBeanEvent in a RecyclerView. The constructor copies the
 * event's items into a new list once, so later changes to the event's list are not seen. Each
 * bound row shows the item text and current value, and is highlighted when its position matches
 * the event's stored selected position. A row gets a VehicleItemClickListener only when its state
 * is true. That listener updates lastPosition, currentPosition and selectedIndex.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispVehicleBeanEvent;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;

public class VehiclesAdapter extends RecyclerView.Adapter {

    public final CDispVehicleBeanEvent event;
    public final ArrayList<CDispVehicleBeanEvent.VehicleItem> items;
    /**
     * This is set from outside. Click listeners cast it to CarDispVehicleActivity and skip the
     * activity hand-off when it is null.
     */
    public VehicleSelectListener listener;
    public Context context;

    public interface VehicleSelectListener {
    }

    /**
     * These track the highlighted row. A tap moves currentPosition into lastPosition before
     * storing the new one, so both rows can be redrawn.
     */
    public int lastPosition = 0;
    public int currentPosition = 0;
    /**
     * This stays -1 until a tap sets it on the adapter held by the activity. It is compared with
     * the tapped position to decide on a full redraw.
     */
    public int selectedIndex = -1;

    public VehiclesAdapter(CDispVehicleBeanEvent event) {
        this.event = event;
        items = new ArrayList<>();
        // A null item list from the event leaves the adapter empty.
        if (event.getVehicleItems() != null) {
            items.addAll(event.getVehicleItems());
        }
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        CDispVehicleBeanEvent.VehicleItem item = items.get(position);
        // A null entry is skipped, so its row keeps whatever the recycled view last showed.
        if (item != null) {
            vh.vehicleTV.setText(item.getStrItem());
            // The highlight comes from the event's stored position, which the click listener keeps
            // equal to currentPosition.
            vh.itemView.setSelected(position == event.getCurrSelectedPosition());
            // VehicleItemClickListener reads this position tag back.
            vh.itemView.setTag(position);
            if (item.isbState())
            {
                vh.itemView.setEnabled(true);
                vh.itemView.setOnClickListener(new VehicleItemClickListener(this, vh, item));
                Drawable drawable = CommonHelper.getDrawableRes(R.drawable.arrow_right);
                // setCompoundDrawables needs explicit bounds, set here to the drawable's minimum
                // size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                vh.vehicleEx.setCompoundDrawables(null, null, drawable, null);
            } else {
                // Disabled rows clear both the listener and the arrow, so a view recycled from an
                // enabled row does not keep them.
                vh.itemView.setOnClickListener(null);
                vh.itemView.setEnabled(false);
                vh.vehicleEx.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // Empty or null current text clears the field, dropping any text left from a recycled
            // row.
            if (!TextUtils.isEmpty(item.getStrCurrText())) {
                vh.vehicleEx.setText(item.getStrCurrText());
            } else {
                vh.vehicleEx.setText("");
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The context is taken from the first parent seen and reused for every later inflation.
        if (context == null) {
            context = viewGroup.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_cdisp_vehicle_vehicle, viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vehicleTV)
        TextView vehicleTV;
        @BindView(R.id.vehicle_ex)
        TextView vehicleEx;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
