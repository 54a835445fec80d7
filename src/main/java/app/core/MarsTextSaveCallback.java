/*
 * Handles the reply to a save request for six text values. Success keeps the returned SaveResult
 * in the shared SaveState.EMPTY object and inserts a MarsText row holding the six texts plus the
 * result's message. Failure clears the stored result.
 */
package app.core;

import com.syvilio.tabscanap.database.DaoSession;
import com.syvilio.tabscanap.database.MarsText;
import com.syvilio.tabscanap.util.DatabaseManager;

import network.ApiCallback;

public final class MarsTextSaveCallback extends ApiCallback {

    /**
     * All instances share SaveState.EMPTY, so the reply that arrives last decides what loaded
     * holds.
     */
    public final SaveState owner = SaveState.EMPTY;
    public final String textA;
    public final String textC;
    public final String textB;
    public final String textD;
    public final String textE;
    public final String textF;

    public MarsTextSaveCallback(String textA, String textB, String textC, String textD, String textE, String textF) {
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
    }

    @Override
    public void onFailure(String result) {
        owner.loaded = null;
        owner.success = false;
    }

    @Override
    public void onSuccess(Object obj, String result) {
        owner.loaded = (SaveState.SaveResult) obj;
        DaoSession dao = DatabaseManager.getDaoSession();
        // Arguments follow MarsText's constructor order, A through F. The message is read from the
        // result cast above, so a null obj throws here before the insert.
        MarsText data = new MarsText(null,
                textA, textB, textC, textD, textE, textF, null
        , owner.loaded.message
        );
        dao.getMarsTextDao().insert(data);
        owner.success = false;
    }
}
