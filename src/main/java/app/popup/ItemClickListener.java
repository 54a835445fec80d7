package app.popup;

import android.view.View;

// Forwards a clicked list entry to the popup's listener, then closes the popup.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * The popup's list and listener are reached through this adapter rather than held directly.
     */
    public final ListPopup.ItemAdapter owner;
    public final int position;

    public ItemClickListener(ListPopup.ItemAdapter itemAdapter, int position) {
        owner = itemAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ListPopup aThis = owner.popup;
        if (aThis.listener != null) {
            aThis.listener.onItemSelected2(aThis.items.get(position));
        }
        // Dismissal happens even when no listener is set, so every tap closes the popup.
        aThis.dismiss();
    }
}
