/*
 * Handles push messages of two kinds. A clicked notification carrying a single digit opens, or
 * refreshes, MainActivity or VciActivity. A pass-through JSON message is parsed into MiPushBean
 * and may become a local notification for an app update or a firmware update. The message and
 * topic are kept in fields while one pass-through message is handled, and notifyType picks the
 * notification id.
 */
package com.syvilio.tabscanap.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.AppUpdateActivity;
import com.syvilio.tabscanap.activity.normal.MainActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.normal.VciUpdateActivity;
import com.syvilio.tabscanap.bean.event.MIPushEventBean;
import com.syvilio.tabscanap.bean.net.MiPushBean;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.JsonUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import eventbus.EventBusHelper;

/**
 * 可以接收Push信息
 * 可以接收通知栏点击事件
 */
public class MiPushReceiver extends PushMessageReceiver {
    /**
     * These three values are used as notification ids. A new notification of the same type
     * replaces the one already shown.
     */
    private final int appType = 1;//应用更新
    private final int vciType = 2;//版本更新
    private final int carType = 3;//车型更新
    private int notifyType;
    private String mMessage;
    private String mTopic;

    /* 检测当前置顶Activity */
    private boolean inActivityTop(Class cls) {
        // Returns true only when the top activity's class is exactly cls; a subclass does not
        // count.
        AppCompatActivity mAppCompatActivity = ActivityStack.getInstance().getTopActivity();
        if (mAppCompatActivity != null && mAppCompatActivity.getClass().equals(cls)) {
            return true;
        }
        return false;
    }

    /**
     * 接收发送消息返回结果
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        message.toString();
    }

    /**
     * 通知栏打开消息透传
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    /**
     * 推送消息跳转
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        String content = message.getContent();
        AppCompatActivity mAppCompatActivity = ActivityStack.getInstance().getTopActivity();
        //MainActivity        0
        //VCiActivity         1

        if (!TextUtils.isEmpty(content) && RegexUtils.isMatch("[0-9]", content)) {
            switch (Integer.parseInt(content)) {
                case 0:
                    // If the target activity is already on top, an event is posted so it can react
                    // in place instead of being started again.
                    if (mAppCompatActivity != null && mAppCompatActivity.getClass().equals(MainActivity.class)) {
                        EventBusHelper.getDefault().post(new MIPushEventBean());
                    } else {
                        // The mipush extra tells the started activity that it was opened from a
                        // push message.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("mipush", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    break;
                case 1:
                    if (mAppCompatActivity != null && mAppCompatActivity.getClass().equals(VciActivity.class)) {
                        EventBusHelper.getDefault().post(new MIPushEventBean());
                    } else {
                        Intent intent = new Intent(context, VciActivity.class);
                        intent.putExtra("mipush", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    break;
            }
        }
        String alias = message.getAlias();
        String title = message.getTitle();
        String category = message.getCategory();
        String content1 = message.getContent();
        String description = message.getDescription();
        String messageId = message.getMessageId();
        String topic = message.getTopic();
        String userAccount = message.getUserAccount();
        int messageType = message.getMessageType();
        int notifyId = message.getNotifyId();
        int notifyType = message.getNotifyType();
        int passThrough = message.getPassThrough();
    }

    /**
     * 接收透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        mTopic = message.getTopic();

        // Null and empty content both end handling, so no notification is shown.
        if (mMessage == null) {
            return;
        }

        if (TextUtils.isEmpty(mMessage)) {
            return;
        }

        // If the JSON does not parse, nothing is shown.
        MiPushBean bean = JsonUtils.fromJson(mMessage, MiPushBean.class);
        if (bean == null) {
            return;
        }

        MiPushBean.ContentBean content = bean.content;

        // The title and text come from the message. AutoCancel removes the notification when it is
        // tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(Utils.getApp())
                .setSmallIcon(R.mipmap.ic_launcher_wiscan)
                .setContentTitle(content.title)
                .setContentText(content.desc)
                .setAutoCancel(true);
        PendingIntent pendingIntent = null;

        //应用更新
        if (mTopic != null && mTopic.equals("appupdate")) {
            //过滤重复
            if (content.swcode.equals("TabScanApApk")) {

                // The notification is skipped when the user is already on the update screen.
                if (inActivityTop(AppUpdateActivity.class)) {//检测当前置顶
                    return;
                }

                String contentText = content.desc;
                //拆分换行
                if (!TextUtils.isEmpty(contentText)) {
                    // The description is split at the first blank line; the first part is used in
                    // a Chinese region and the second elsewhere. For example, "A\n\nB" shows B
                    // outside a Chinese region, while "A" alone shows A for everyone.
                    String[] split = contentText.split("\n\n");
                    if (split.length < 2) {

                        contentText = split[0].trim();
                    } else {
                        if (AppPreferences.isChineseRegion()) {
                            contentText = split[0].trim();
                        } else {
                            contentText = split[1].trim();
                        }
                    }
                } else {
                    contentText = "";
                }

                builder.setContentText(contentText);

                Intent intent = new Intent(context, AppUpdateActivity.class);
                intent.putExtra("toupdate_extra", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                // This value is passed to notify below as the notification id.
                notifyType = appType;
            }
            //车型固件更新
            else if (content.typecode.equals("Firmware Software")) {

                //过滤项目
                if (content.swcode.equals("wiScanT1FirmWare") && AppPreferences.getDebugModel() == 1
                        || content.swcode.equals("wiScanT3FirmWare") && AppPreferences.getDebugModel() != 1
                        || content.swcode.equals("wiScanT4FirmWare") && AppPreferences.getDebugModel() != 1) {
                    //过滤语言
                    if (!AppPreferences.getDefaultLanguage().equalsIgnoreCase(content.language)) {
                        return;
                    }
                    if (inActivityTop(VciUpdateActivity.class)) {//检测当前置顶
                        return;
                    }


                    Intent intent = new Intent(context, VciUpdateActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                    notifyType = vciType;
                }
            }
            //车型数据更新
            else {
                //过滤语言
                if (!AppPreferences.getDefaultLanguage().equalsIgnoreCase(content.language)) {
                    return;
                }
            }
        }

        // A notification is posted only when a branch above set pendingIntent.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) Utils.getApp()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(notifyType, builder.build());
            }
        }
    }

    /**
     * 获取注册的id
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        message.toString();
    }
}
