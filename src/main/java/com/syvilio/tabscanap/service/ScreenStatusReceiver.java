/*
 * Stops a running screen recording when the screen turns off, then stops ScreenRecorderService.
 * Any other action is ignored.
 */
package com.syvilio.tabscanap.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.ScreenRecorder;

/**
 * Registered at runtime for ACTION_SCREEN_OFF: a screen recording still running is stopped when
 * the screen goes off, and its foreground service with it.
 */
public class ScreenStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            return;
        }
        ScreenRecorder recorder = ScreenRecorder.Holder.INSTANCE;
        // Without a recording running, nothing is stopped, and the service is left alone.
        if (recorder.recording) {
            recorder.stop();
            context.stopService(new Intent(context, ScreenRecorderService.class));
        }
    }
}
