/*
 * Runs as a foreground service with no binding, so the process keeps a visible running
 * notification while the service lives. onCreate builds the notification and channel and starts
 * foreground, onStartCommand repeats startForeground on Android O and later, and onDestroy removes
 * the notification.
 */
package com.syvilio.tabscanap.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.syvilio.tabscana1.R;

public class ScreenRecorderService extends Service {
    /**
     * 前台服务
     */
    public Notification foregroundNotification;

    /**
     * 绑定服务
     */
    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 启动监听服务
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel id includes the current time, so each creation of the service registers a
        // new channel.
        String channelId = "channelId" + System.currentTimeMillis();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_obdgo))
                .setContentText("is running......")
                .setSmallIcon(R.mipmap.ic_launcher_obdgo)
                .setWhen(System.currentTimeMillis())
                .setDefaults(NotificationCompat.DEFAULT_ALL);

        // Notification channels exist only from Android O on. Earlier versions ignore the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, "OBDGO", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        foregroundNotification = builder.build();
        // Id 110 is shared with onStartCommand, so calling startForeground again updates the same
        // notification instead of adding one.
        startForeground(110, foregroundNotification);
    }

    /**
     * 关闭service
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The null check covers a start command that arrives before onCreate has built the
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && foregroundNotification != null) {
            startForeground(110, foregroundNotification);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
