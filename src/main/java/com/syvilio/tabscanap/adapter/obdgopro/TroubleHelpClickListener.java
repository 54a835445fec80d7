/*
 * Toggles the help text of a trouble code row. It hides or shows the holder's help view, swaps the
 * switch's left arrow between the down and up icons, and flips the stored helpSwitch flag in the
 * adapter's list at the bound position.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;

public final class TroubleHelpClickListener implements View.OnClickListener {

    public final ProDiagTroubleListAdapter adapter;
    public final CDispTroubleBeanEvent.TroubleItem item;
    public final ProDiagTroubleListAdapter.ViewHolder holder;
    public final int position;

    public TroubleHelpClickListener(ProDiagTroubleListAdapter adapter, CDispTroubleBeanEvent.TroubleItem item, ProDiagTroubleListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Drawable drawable;
        CDispTroubleBeanEvent.TroubleItem t = item;
        ProDiagTroubleListAdapter.ViewHolder h = holder;
        // A true flag means help is currently shown, so this tap hides it and shows a down arrow.
        // A false flag shows the help with an up arrow.
        if (t.helpSwitch) {
            h.help.setVisibility(View.GONE);
            drawable = ContextCompat.getDrawable(adapter.context, R.drawable.ic_obdgo_pro_arrow_down);
        }
        else {
            h.help.setVisibility(View.VISIBLE);
            drawable = ContextCompat.getDrawable(adapter.context, R.drawable.ic_obdgo_pro_arrow_up);
        }
        // 设置drawable的大小。必须使用setBounds()方法来设定一个大小，否则不会显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the left drawable is set, and the top, right and bottom drawables are cleared.
        h.helpSwitch.setCompoundDrawables(drawable, null, null, null);
        // The new state is the negation of the value read before the views changed, so true
        // becomes false, and it is saved in the adapter's list at this position.
        adapter.troubleItems.get(position).helpSwitch = !t.helpSwitch;
    }
}
