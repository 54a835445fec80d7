/*
 * On click, flips the item's selected state, then notifies the item's check-changed listener and
 * calls updateData.
 */
package com.syvilio.tabscanap.util;

import android.view.View;

/**
 * 点击切换item选中状态listener
 */
public final class DataStreamItemToggleListener implements View.OnClickListener {

    public final DataStreamItem item;

    public DataStreamItemToggleListener(DataStreamItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {

            item.setSelected(!DataStreamItem.isItemSelected(item));
            if(DataStreamItem.getCheckChangedListener(item)!=null){
                // The listener gets isChecked as read after the flip, and the call is skipped when
                // no listener is registered.
                DataStreamItem.getCheckChangedListener(item).onCheckedChanged(item.isChecked());
            }
            item.updateData();

    }
}
