/*
 * Forwards register and unregister results from the push SDK to ScreenInfo.sendCommandResult. When
 * a register result has code zero, the cached app info under result.g is filled in with
 * registration and device data. That info is then put into PushAppStore's in-memory map and
 * persisted there as JSON.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.push.f5_2;
import com.xiaomi.push.l3_2;
import com.xiaomi.push.m3_2;
import com.xiaomi.push.s6_2;
import com.xiaomi.push.y6_2;

import app.dispatch2.ScreenInfo;
import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class PushRegistrationManager {
    /**
     * Keyed by result.g. Without an entry here, a successful registration is only reported, not
     * stored.
     */
    public static final HashMap appInfos = new HashMap();

    public static void registerApp(Context context, s6_2 result) {
        String infoKey = result.g;
        ArrayList commandArgs = null;
        if (result.a_6 == 0L) {
            PushAppStore.PushAppInfo pushAppInfo = (PushAppStore.PushAppInfo) appInfos.get(infoKey);
            if (pushAppInfo != null) {
                pushAppInfo.regId = result.e;
                pushAppInfo.regSec = result.f;
                Context appContext = pushAppInfo.context;
                pushAppInfo.deviceId = f5_2.l(appContext);
                pushAppInfo.versionName = m3_2.e(appContext, appContext.getPackageName());
                pushAppInfo.valid = true;
                PushAppStore store = PushAppStore.getInstance(context);
                store.appInfos.put(infoKey, pushAppInfo);
                String json;
                try {
                    JSONObject object = new JSONObject();
                    object.put("appId", pushAppInfo.appId);
                    object.put("appToken", pushAppInfo.appToken);
                    object.put("regId", pushAppInfo.regId);
                    object.put("regSec", pushAppInfo.regSec);
                    object.put("devId", pushAppInfo.deviceId);
                    object.put("vName", pushAppInfo.versionName);
                    object.put("valid", pushAppInfo.valid);
                    object.put("paused", pushAppInfo.paused);
                    object.put("envType", pushAppInfo.envType);
                    object.put("regResource", pushAppInfo.regResource);
                    json = object.toString();
                } catch (Throwable throwable) {
                    Logger.error(throwable);
                    // Writing a null string removes the preference key, so a failed serialization
                    // clears any earlier stored info.
                    json = null;
                }
                String prefKey = androidx.constraintlayout.motion.widget.a_2.b("hybrid_app_info_", infoKey);
                // commit writes synchronously, so the info is on disk before the result is sent.
                PushAppStore.getPreferences(store.context).edit().putString(prefKey, json).commit();
            }
        }
        // The result is sent whatever its code is. The regId is the only argument when it is
        // non-empty; otherwise the argument list is null.
        if (!TextUtils.isEmpty(result.e)) {
            commandArgs = new ArrayList();
            commandArgs.add(result.e);
        }
        ScreenInfo.sendCommandResult(l3_2.COMMAND_REGISTER.a, commandArgs, result.a_6, result.d, null, null);
    }

    public static void unregisterApp(y6_2 result) {
        // Unregister results are only forwarded, and no stored app info is cleared.
        ScreenInfo.sendCommandResult(l3_2.COMMAND_UNREGISTER.a, null, result.a, result.d, null, null);
    }
}
