/*
 * Handles the response to a text save request. On success it records the result, inserts a new
 * MarsText row built from the stored title, content, category, source, sort order and the result
 * message, and clears loading. On failure it clears the result and loading.
 */
package app.core;

import com.syvilio.tabscanap.database.MarsText;
import com.syvilio.tabscanap.util.DatabaseManager;
import app.network.ApiCallback;

public final class MarsTextSaveCallback2 extends ApiCallback<SaveState.SaveResult> {

    public final String title;
    public final String content;
    public final String category;
    public final String source;
    public final Integer sortOrder;

    /**
     * Points at the static SaveState.EMPTY, so every instance of this callback writes into the
     * same shared object.
     */
    public final SaveState state = SaveState.EMPTY;

    public MarsTextSaveCallback2(String title, String content, String category, String source, Integer sortOrder) {
        this.title = title;
        this.content = content;
        this.category = category;
        this.source = source;
        this.sortOrder = sortOrder;
    }

    @Override
    public void onSuccess(SaveState.SaveResult t, String m) {
        state.result = t;
        // The arguments passed as null leave those columns unset in the new row; the last argument
        // is the message from the save result.
        DatabaseManager.getDaoSession().getMarsTextDao().insert(new MarsText(
                null,
                title,
                content,
                category,
                source,
                null,
                null,
                sortOrder,
                state.result.message));
        state.loading = false;
    }

    @Override
    public void onFailure(String m) {
        state.result = null;
        state.loading = false;
    }
}
