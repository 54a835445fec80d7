// Stand-in for com.xiaomi.mipush.sdk.PushServiceReceiver (Mi Push SDK): not served by the registries here. A plain
// stand-in: with no push service here, it hands a RECEIVE_MESSAGE intent on to the app's receivers as a broadcast.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.xiaomi.mipush.RECEIVE_MESSAGE".equals(intent.getAction())) {
            context.sendBroadcast(intent);
        }
    }
}
