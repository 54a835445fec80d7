/*
 * Configures a BaseDialog in its constructor: no title, the message as content, and a single
 * button labelled with the define string that runs the callback.
 */
package dialog;

import android.content.Context;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

import app.dialog2.BaseDialog;

/**
 * Shows a message with one OK button, which runs the given callback.
 */
public final class MessageDialog extends BaseDialog {
    public MessageDialog(Context context, String message, SingleButtonCallback callback) {
        super(context);
        hideTitle();
        showContent(message);
        showSingleButton(CommonHelper.getString2(R.string.define), callback);
    }
}
