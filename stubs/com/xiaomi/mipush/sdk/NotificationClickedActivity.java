// Stand-in for com.xiaomi.mipush.sdk.NotificationClickedActivity (Mi Push SDK): not served by the registries here. A
// plain stand-in: the activity a clicked push notification opens; with no push service here it just closes.
package com.xiaomi.mipush.sdk;

import android.app.Activity;
import android.os.Bundle;

public final class NotificationClickedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK's activity hands the click on to the app's receiver; this stub drops it.
        finish();
    }
}
