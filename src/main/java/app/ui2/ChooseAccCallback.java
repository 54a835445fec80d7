/*
 * Click listener bound to one fixed index: each click on its view calls the listener's select with
 * that index, so one listener can tell apart several views.
 */
package app.ui2;

import android.view.View;

public final class ChooseAccCallback implements View.OnClickListener {

    public final ChooseAccCallbackListener listener;

    public final int index;

    public interface ChooseAccCallbackListener {
        void select(int index);
    }

    public ChooseAccCallback(ChooseAccCallbackListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        listener.select(index);
    }
}
