/*
 * Flips one date group's fold state in the adapter's collapsed map, then redraws the list.
 */
package listeners;

import android.view.View;

import com.syvilio.tabscanap.adapter.obdgo.A1ReportGroupAdapter;

/**
 * Tapping a date row folds its reports away or opens them again.
 */
public final class GroupToggleListener implements View.OnClickListener {
    public final A1ReportGroupAdapter adapter;
    /** Whether the group was folded when its row was bound; null counts as open. */
    public final Boolean collapsed;
    public final String date;

    public GroupToggleListener(A1ReportGroupAdapter adapter, Boolean collapsed, String date) {
        this.adapter = adapter;
        this.collapsed = collapsed;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        // Uses the flag captured when the row was bound, not the map's current value: bound with
        // true, a click stores false, which opens the group.
        boolean folded = this.collapsed != null && this.collapsed;
        this.adapter.collapsed.put(this.date, !folded);
        // Redraws every row, so the group's reports appear or disappear under its date row.
        this.adapter.notifyDataSetChanged();
    }
}
