/*
 * Starts screens from the application context rather than from an activity, which is why every
 * intent carries FLAG_ACTIVITY_NEW_TASK. The two check methods act as guards: when their condition
 * fails they open the login or connection screen and return true, so the caller can stop its own
 * flow; otherwise they do nothing and return false.
 */
package app.vehicle.coding;

import android.app.Activity;
import android.content.Intent;

import app.config.AppState;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;

public final class ActivityNavigator {

    public static boolean checkLoginAndOpen() {
        if (!AppPreferences.isLoggedIn()) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String tag = AppState.tag;
            intent.setClass(Utils.getApp(), A1LoginOrRegisterActivity.class);
            Utils.getApp().startActivity(intent);
            return true;
        }
        return false;
    }

    public static boolean checkVciAndOpen() {
        // Only a VciStatus of exactly 0 sends the user to the connection screen; any other value
        // counts as connected.
        if (JNIConstant.VciStatus == 0) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String tag = AppState.tag;
            intent.setClass(Utils.getApp(), A1OBDConnectActivity.class);
            Utils.getApp().startActivity(intent);
            return true;
        }
        return false;
    }

    public static void startActivity4(Class<? extends Activity> activityClass) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(Utils.getApp(), activityClass);
        Utils.getApp().startActivity(intent);
    }
}
