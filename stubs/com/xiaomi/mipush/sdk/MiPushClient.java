// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Mi Push SDK): not served by the registries here. A plain stand-in:
// no push service runs here; it plays the service's part of a registration and answers it at once.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.push.s6_2;

import java.util.UUID;

import app.push.PushAppStore;
import app.push.PushRegistrationManager;

/** Registration with the push service. */
public final class MiPushClient {
    private MiPushClient() {
    }

    /**
     * Records the app under its id and, as the service would, answers the registration with a new registered id
     * through the app's PushRegistrationManager (on the main thread, after the caller has returned).
     */
    public static void registerPush(Context context, String appId, String appKey) {
        Context app = context.getApplicationContext();
        PushAppStore.PushAppInfo info = new PushAppStore.PushAppInfo(app);
        info.appId = appId;
        info.appToken = appKey;
        PushRegistrationManager.appInfos.put(appId, info);
        s6_2 result = new s6_2();
        result.a_6 = 0;
        result.e = UUID.randomUUID().toString().replace("-", "");
        result.f = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        result.g = appId;
        // Unlike the SDK, whose register answer reaches the app's PushMessageReceiver, this stub
        // skips the receivers and hands its made-up result straight to PushRegistrationManager.
        new Handler(Looper.getMainLooper()).post(() -> PushRegistrationManager.registerApp(app, result));
    }
}
