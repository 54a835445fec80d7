/*
 * Click handler for the fourth message-box button. Like the third, it sets back flag 0x030000FF on
 * the activity's event before signalling its waiters.
 */
package app.observer;

import android.view.View;

import com.syvilio.tabscanap.activity.disp.CarDispMsgBoxActivity;

public final class MsgBoxFourthButtonListener implements View.OnClickListener {

    public final CarDispMsgBoxActivity activity;

    public MsgBoxFourthButtonListener(CarDispMsgBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.msgBoxEvent.setBackFlag(0x030000FF);
        activity.msgBoxEvent.lockAndSignalAll(); // 如果没动，就告诉他解除线程阻塞
    }
}
