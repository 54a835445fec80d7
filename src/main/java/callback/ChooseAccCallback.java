/*
 * Turns a view click into a call on the shared listener with a fixed sourceId, so one listener can
 * serve many views.
 */
package callback;

import android.view.View;

/**
 * Click listener of a bound view; tells the binding which view (sourceId) was clicked.
 */
public final class ChooseAccCallback implements View.OnClickListener {
    public final ChooseAccCallbackListener listener;
    /**
     * Fixed at construction; it tells the listener which view fired.
     */
    public final int sourceId;

    public ChooseAccCallback(ChooseAccCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onCallback(this.sourceId);
    }

    public interface ChooseAccCallbackListener {
        void onCallback(int sourceId);
    }
}
