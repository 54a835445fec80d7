/*
 * Handles a tap on an enabled vehicle row. The row is marked selected and the choice goes to
 * CarDispVehicleActivity: the activity's click type, selected position and item are recorded, and
 * the item's selection index becomes the vehicle event's back flag. lockAndSignalAll is called
 * only after the activity adapter's selectedIndex has been updated. Last, the adapter moves its
 * current-position highlight.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;

import com.syvilio.tabscanap.activity.disp.CarDispVehicleActivity;
import com.syvilio.tabscanap.bean.diag.CDispVehicleBeanEvent;

public final class VehicleItemClickListener implements View.OnClickListener
{
    public final VehiclesAdapter adapter;
    public final VehiclesAdapter.ViewHolder holder;
    public final CDispVehicleBeanEvent.VehicleItem item;

    public VehicleItemClickListener(VehiclesAdapter adapter,
                                    VehiclesAdapter.ViewHolder holder,
                                    CDispVehicleBeanEvent.VehicleItem item)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v)
    {
        holder.vehicleTV.setSelected(true);
        // The tag holds the adapter position set in onBindViewHolder.
        int position = (int) v.getTag();
        if (adapter.listener != null)
        {
            CarDispVehicleActivity activity = (CarDispVehicleActivity) adapter.listener;
            activity.clickType = 1;
            activity.selectedPosition = position;
            activity.selectedItem = item;
            activity.vehicleEvent.setBackFlag(item.getDf_slt_index());
            VehiclesAdapter vehiclesAdapter = activity.vehiclesAdapter;
            // notifyDataSetChanged runs only when the selection moves, so a repeat tap on the same
            // row skips the full redraw.
            if (position != vehiclesAdapter.selectedIndex) {
                vehiclesAdapter.selectedIndex = position;
                vehiclesAdapter.notifyDataSetChanged();
            }
            activity.vehicleEvent.lockAndSignalAll();
        }
        // These steps run even with no listener. The old and new positions are both refreshed, and
        // the new one is saved into the event, which onBindViewHolder reads for the highlight.
        adapter.lastPosition = adapter.currentPosition;
        adapter.currentPosition = position;
        adapter.event.setCurrSelectedPosition(adapter.currentPosition);
        adapter.notifyItemChanged(adapter.lastPosition);
        adapter.notifyItemChanged(adapter.currentPosition);
    }
}
