/*
 * Click handler for the first message-box button. It sets back flag 0x03000000 on the activity's
 * event before signalling, so the value is in place for woken waiters.
 */
package app.observer;

import android.view.View;

import com.syvilio.tabscanap.activity.disp.CarDispMsgBoxActivity;

public final class MsgBoxFirstButtonListener implements View.OnClickListener {

    public final CarDispMsgBoxActivity activity;

    public MsgBoxFirstButtonListener(CarDispMsgBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.msgBoxEvent.setBackFlag(0x03000000);
        activity.msgBoxEvent.lockAndSignalAll(); // 如果没动，就告诉他解除线程阻塞
    }
}
