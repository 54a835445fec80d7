/*
 * Attaches the adapter's single shared InputTextWatcher to the first edit field of an expert input
 * row while that field has focus, first pointing the watcher at index 0 and this row's item. On
 * focus loss the watcher is detached, so only the focused field feeds it.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

import com.syvilio.tabscanap.bean.diag.CDispInputExpertEvent;

public final class ExpertInputFocusFirstListener implements View.OnFocusChangeListener{

    public final ProExpertInputItemAdapter adapter;
    public final CDispInputExpertEvent.InputExpertItem item;
    public final ProExpertInputItemAdapter.InputViewHolder holder;

    public ExpertInputFocusFirstListener(ProExpertInputItemAdapter adapter, CDispInputExpertEvent.InputExpertItem item, ProExpertInputItemAdapter.InputViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ProExpertInputItemAdapter.InputTextWatcher textWatch = adapter.textWatcher;
        ProExpertInputItemAdapter.InputViewHolder h = holder;
        if (hasFocus) {
            // Index and item are set before the watcher is added, because one watcher object
            // serves every row and field and must now point at this row and field.
            textWatch.index = 0;
            textWatch.item = item;
            h.binding.edit1.addTextChangedListener(textWatch);
        } else {
            // Detaching stops this field from writing through the watcher after the next focused
            // field has retargeted it.
            h.binding.edit1.removeTextChangedListener(textWatch);
        }
    }
}
