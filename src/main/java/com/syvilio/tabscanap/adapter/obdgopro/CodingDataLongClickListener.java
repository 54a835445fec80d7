/*
 * On a long press of a coding data row, closes any popup the adapter already shows and records the
 * pressed data on the adapter. It then opens a new CodingDataPopup centred over the row and stores
 * it in adapter.listener, so the next long press can close it.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscanap.database.CodingData;

import app.popup.CodingDataPopup;

public final class CodingDataLongClickListener implements View.OnLongClickListener {

    public final ProCodingDataAdapter adapter;
    public final CodingData data;
    public final int position;
    public final ProCodingDataAdapter.ViewHolder holder;

    public CodingDataLongClickListener(ProCodingDataAdapter adapter, CodingData data, int position, ProCodingDataAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.dismiss();
        }
        // This is set on the adapter before the popup opens, so the chosen entry is already
        // recorded while the popup is showing.
        adapter.codingData = data;
        // The flag is true only for the row at position 1 whose type is not 2. For example,
        // position 1 with type 2 gives false, and position 0 with any type gives false.
        boolean showContractCoding = position == 1 && data.getType() != 2;
        CodingDataPopup popup = new CodingDataPopup(adapter.context, showContractCoding, adapter.callback);
        adapter.listener = popup;

        RecyclerView.ViewHolder h = holder;
        // The row's top offset within its parent becomes the popup content's minimum height.
        int top = h.itemView.getTop();
        View contentView = popup.getContentView();
        if (contentView != null) {
            contentView.setMinimumHeight(top);
        }
        adapter.listener.showAtLocation(h.itemView, Gravity.CENTER, 0, 0);
        // Returning true consumes the long press.
        return true;
    }
}
