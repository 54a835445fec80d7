/*
 * Copies each edit of an input field into the text of the adapter's inputItems entry at the
 * position fixed when this watcher was created, so that entry holds the typed value.
 */
package com.syvilio.tabscanap.adapter.diag;


import watcher.SimpleTextWatcher;

public final class InputTextWatcher extends SimpleTextWatcher
{
    public final InputsAdapter adapter;
    public final int position;

    public InputTextWatcher(InputsAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        adapter.inputItems.get(position).setText(s.toString());
    }
}
