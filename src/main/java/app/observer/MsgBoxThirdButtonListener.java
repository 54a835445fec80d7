/*
 * Click handler for the third message-box button. It sets back flag 0x030000FF on the activity's
 * event and only then signals any threads waiting on it.
 */
package app.observer;

import android.view.View;

import com.syvilio.tabscanap.activity.disp.CarDispMsgBoxActivity;

public final class MsgBoxThirdButtonListener implements View.OnClickListener {

    public final CarDispMsgBoxActivity activity;

    public MsgBoxThirdButtonListener(CarDispMsgBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.msgBoxEvent.setBackFlag(0x030000FF);
        activity.msgBoxEvent.lockAndSignalAll(); // 如果没动，就告诉他解除线程阻塞
    }
}
