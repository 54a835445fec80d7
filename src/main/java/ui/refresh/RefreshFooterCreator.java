/*
 * Factory returning a non-null RefreshFooter for a given Context.
 */
package ui.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(Context context);
}
