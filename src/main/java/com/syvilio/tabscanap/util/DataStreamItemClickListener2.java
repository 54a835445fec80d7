/*
 * Click handler that toggles its DataStreamItem through the static toggleVisibility helper and
 * then calls updateData on it, in that order.
 */
package com.syvilio.tabscanap.util;

import android.view.View;

public final class DataStreamItemClickListener2 implements View.OnClickListener {

    public final DataStreamItem item;

    public DataStreamItemClickListener2(DataStreamItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        DataStreamItem.toggleVisibility(item);
        item.updateData();

    }
}
