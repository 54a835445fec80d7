/*
 * Passes SearchView text to the diagnostic list screen. A submitted query reloads the list with
 * that text, and clearing the box reloads it with an empty query; other typing does nothing.
 */
package app.callbacks;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final A1DiagListActivity activity;

    public SearchQueryListener(A1DiagListActivity a1DiagListActivity) {
        this.activity = a1DiagListActivity;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // Only an emptied box triggers a reload, so typing does not refilter on every keystroke.
        if (TextUtils.isEmpty(str)) {
            int unusedVers2 = A1DiagListActivity.NO_OP_CODE;
            this.activity.reloadAsync("");
        }
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        int unusedVers1 = A1DiagListActivity.NO_OP_CODE;
        this.activity.reloadAsync(str);
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }
}
