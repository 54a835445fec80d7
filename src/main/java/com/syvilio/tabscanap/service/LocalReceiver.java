/*
 * On a system locale change, maps the new locale to one of the app's three language codes and
 * stores it in AppPreferences, AppState and SPUtils. It then reapplies resources, finishes every
 * activity in ActivityStack, and restarts at InitializeActivity so the UI is rebuilt in the new
 * language.
 */
package com.syvilio.tabscanap.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.activity.normal.InitializeActivity;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.LocaleUtils;

import java.util.Locale;

import app.config.AppState;

public class LocalReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_LOCALE_CHANGED)) {

            // Clears the cached repair_list so it is reloaded for the new language.
            SPUtils.getInstance().put("repair_list", "");
            Locale currentLocale = CommonHelper.getCurrentLocale();

            // Exact matches come first. zh_CN gives CN, and zh_TW or zh_HK give HK. Any other
            // locale whose string contains "zh", such as zh_SG, falls back to CN. Everything else,
            // such as en_US, gives EN.
            switch (currentLocale.toString()) {
                case "zh_CN":
                    AppPreferences.setSystemLanguage("CN");
                    break;
                case "zh_TW":
                case "zh_HK":
                    AppPreferences.setSystemLanguage("HK");
                    break;
                default:
                    if (currentLocale.toString().toLowerCase().contains("zh")) {
                        AppPreferences.setSystemLanguage("CN");
                    } else {
                        AppPreferences.setSystemLanguage("EN");
                    }
                    break;
            }
            // Reads back the stored value so all three stores hold the same code.
            String language = AppPreferences.getSystemLanguage();
            AppState.language = language;
            SPUtils.getInstance().put("lanuage", language);

            LocaleUtils.applyLocale(Utils.getApp().getResources());

            // close every open activity before restarting
            ActivityStack activityStack = ActivityStack.getInstance();
            // Finishes each non-null activity, then empties the list so the stack holds no
            // finished activities.
            if (activityStack.activities != null) {
                for (int i = 0, len = activityStack.activities.size(); i < len; ++i) {
                    if (activityStack.activities.get(i) != null) {
                        activityStack.activities.get(i).finish();
                    }
                }
                activityStack.activities.clear();
            }
            Intent intent1 = new Intent(context, InitializeActivity.class);
            // NEW_TASK is needed because a receiver context has no activity task. CLEAR_TOP clears
            // any InitializeActivity instance that is still left.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }
}
