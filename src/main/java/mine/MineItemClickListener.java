/*
 * One click listener class serves three adapters. kind decides how adapter is cast and what the
 * click does, and any other kind does nothing. The listener is built for one row, so it always
 * acts on the position it was created with.
 */
package mine;

import android.view.View;

import com.syvilio.tabscanap.adapter.obdgo.A1MainMineAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagSelectItemAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProRefundMediaAdapter;

/**
 * A click on an adapter row at a fixed position. kind says which adapter owns the row: 1 a
 * ProDiagSelectItemAdapter (the row's value is selected, also on its item; in multi-select it is toggled), 2 a
 * ProRefundMediaAdapter (the media is previewed). Kind 0 is a tile of A1MainMineAdapter, handed to
 * its MineActionListener.
 */
public final class MineItemClickListener implements View.OnClickListener {

    /** Action of ProRefundMediaAdapter.ItemActionListener that previews a media item. */
    private static final int ACTION_PREVIEW = 1;

    public final Object adapter;

    public final int position;

    public final int kind;

    public MineItemClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind that does not match the adapter's real type fails with ClassCastException when
        // the row is clicked.
        switch (kind) {
            case 0:
                ((A1MainMineAdapter) adapter).listener.onMineItemClick(position);
                return;
            case 1: {
                ProDiagSelectItemAdapter selectAdapter = (ProDiagSelectItemAdapter) adapter;
                if (selectAdapter.multiSelect) {
                    // remove reports whether the position was selected, so one call both tests and
                    // clears it: with {1, 3} selected, clicking 3 leaves {1} and clicking 2 makes
                    // {1, 2}.
                    if (!selectAdapter.currentSelects.remove(position)) {
                        selectAdapter.currentSelects.add(position);
                    }
                } else {
                    // Single-select mode replaces the choice, so exactly one position stays
                    // selected.
                    selectAdapter.currentSelects.clear();
                    selectAdapter.currentSelects.add(position);
                }
                // The item takes the choice, which the engine reads (a coding program's Settings sends it).
                selectAdapter.selectItem.setCurrSelects(new java.util.ArrayList<Integer>(selectAdapter.currentSelects));
                // All rows are redrawn, because a single-select click can clear the mark on
                // another row.
                selectAdapter.notifyDataSetChanged();
                if (selectAdapter.selectListener != null) {
                    // The second argument is true only in single-select mode.
                    selectAdapter.selectListener.onItemSelected(new ProDiagSelectItemAdapter.ItemAction(position, !selectAdapter.multiSelect));
                }
                return;
            }
            // The media adapter's own listener receives the preview action with this row's
            // position.
            case 2:
                ((ProRefundMediaAdapter) adapter).getListener().onItemAction(ACTION_PREVIEW, position);
                return;
        }
    }
}
