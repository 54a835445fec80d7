/*
 * Finishes the NotificationClickedActivity given at construction whenever any broadcast reaches
 * this receiver. The intent's contents are never examined, so every broadcast it receives closes
 * that activity.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;
import logging.Logger;

public final class NotificationClickReceiver extends BroadcastReceiver {
    public final NotificationClickedActivity activity;

    public NotificationClickReceiver(NotificationClickedActivity notificationClickedActivity) {
        this.activity = notificationClickedActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.info("clicked activity finish by normal.");
        this.activity.finish();
    }
}
