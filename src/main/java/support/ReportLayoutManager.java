/*
 * Vertical linear layout manager that turns off vertical scrolling of its own.
 */
package support;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays a report list out in a column that does not scroll by itself, so it scrolls with the page
 * around it.
 */
public final class ReportLayoutManager extends LinearLayoutManager {

    public ReportLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false leaves vertical drags to the enclosing scroll container.
        return false;
    }
}
