/*
 * Radio group listener that hands the newly checked button id to its DataStreamItem through the
 * static setCurrSelectId, then calls the item's updateData, in that order.
 */
package com.syvilio.tabscanap.util;

import android.widget.RadioGroup;

public final class OnRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final DataStreamItem item;

    public OnRadioCheckedListener(DataStreamItem item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DataStreamItem.setCurrSelectId(item, checkedId);
        item.updateData();
    }
}
