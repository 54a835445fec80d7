/*
 * Delivers pendingValue to a menu activity by way of a handler on the given looper. Running
 * sendTask posts empty message 1 to the handler, which is created with this object as its
 * listener; onMessage then passes pendingValue to activity. The value is read when the message is
 * handled, not when it is posted.
 */
package com.syvilio.tabscanap.util;

import android.os.Looper;

import com.syvilio.tabscanap.activity.disp.CarDispMenuActivity;

public final class ActivityMessageDispatcher implements WeakHandler.Listener {

    public ActivityCallback activity;
    public String pendingValue;

    public final SendEmptyMessageTask sendTask = new SendEmptyMessageTask();
    public final WeakHandler handler;

    public ActivityMessageDispatcher(Looper looper) {
        handler = new WeakHandler(looper, this);
    }

    @Override
    public final void onMessage() {
        if (activity != null) {
            String value = pendingValue;
            // activity must be a CarDispMenuActivity, because any other ActivityCallback fails
            // this cast.
            CarDispMenuActivity menuActivity = (CarDispMenuActivity) activity;
            menuActivity.sendMessage(value);
        }
    }

    public final class SendEmptyMessageTask implements Runnable {
        @Override
        public final void run() {
            handler.sendEmptyMessage(1);
        }
    }

    public interface ActivityCallback {
        void sendMessage(String msg);
    }
}
