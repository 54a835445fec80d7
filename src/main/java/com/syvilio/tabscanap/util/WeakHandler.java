/*
 * Runs its listener's onMessage on the given looper's thread for every message it receives,
 * whatever the message holds.
 */
package com.syvilio.tabscanap.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its listener weakly, so a pending message does not keep it alive; a
 * message arriving after the listener is gone is dropped.
 */
public final class WeakHandler extends Handler {
    public final WeakReference<Listener> listener;

    public WeakHandler(Looper looper, Listener listener) {
        super(looper);
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Each message reads the reference anew, so one that arrives after the listener is
        // collected sees null.
        Listener l = listener.get();
        if (l != null) {
            l.onMessage();
        }
    }

    public interface Listener {
        void onMessage();
    }
}
