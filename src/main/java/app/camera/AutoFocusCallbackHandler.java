/*
 * Passes one camera autofocus result to a Handler: the owner sets autoFocusHandler and
 * autoFocusMessage before asking for focus, and the next callback posts that message, carrying the
 * success flag as a Boolean, 1.5 seconds later.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 自动聚焦回调类
 */
public final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {


    public Handler autoFocusHandler;
    public int autoFocusMessage;

    public AutoFocusCallbackHandler() {

    }


    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusHandler != null) {
            Message message = autoFocusHandler.obtainMessage(autoFocusMessage,
                    Boolean.valueOf(success));
            // Simulate continuous autofocus by sending the focus message again
            // after 1.5 seconds.
            autoFocusHandler.sendMessageDelayed(message, 1500L);
            // Clearing the handler means each registration yields a single message, so the owner
            // must set it again before the next focus cycle.
            autoFocusHandler = null;
        } else {
            Log.d("a", "Got auto-focus callback, but no handler for it");
        }
    }
}
