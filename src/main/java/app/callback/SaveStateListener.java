/*
 * One call carrying the Bundle to write state into.
 */
package app.callback;

import android.os.Bundle;

/**
 * Told the state to save.
 */
public interface SaveStateListener {
    void onSaveState(Bundle bundle);
}
