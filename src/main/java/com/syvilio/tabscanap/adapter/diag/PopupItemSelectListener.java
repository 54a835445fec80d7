/*
 * Puts the chosen popup entry into the row's input field and moves the cursor to the end of the
 * field's text.
 */
package com.syvilio.tabscanap.adapter.diag;

import com.syvilio.tabscanap.util.MPopupWindow;

import java.util.List;

public final class PopupItemSelectListener implements MPopupWindow.OnItemSelectedListener
{
    public final List items;
    public final InputsAdapter.ViewHolder holder;

    public PopupItemSelectListener(List items, InputsAdapter.ViewHolder holder)
    {
        this.items = items;
        this.holder = holder;
    }

    @Override
    public final void onItemSelected(int position) {
        // A position past the end of the list leaves the text unchanged but still moves the cursor
        // to its end.
        if (position < items.size()) {
            holder.inputET.setText((CharSequence) items.get(position));
        }
        holder.inputET.setSelection((holder.inputET.getText().toString()).length());
    }
}
