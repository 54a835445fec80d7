/*
 * Factory returning a non-null RefreshHeader for a given Context.
 */
package ui.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(Context context);
}
