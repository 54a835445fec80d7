/*
 * Non-cancelable loading indicator that swaps the ProgressDialog layout for load_dialog on a
 * transparent, content-sized window and shows the stored message text.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

/**
 * 加载中对话框
 */
public final class LoadingDialog extends ProgressDialog {

    /**
     * Read only in onCreate, which runs once on the first show, so changing it later does not
     * update the view.
     */
    public String message;
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        message = CommonHelper.getString2(R.string.loading);
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        CommonHelper.getString2(R.string.loading);
        this.message = message;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Neither back nor an outside touch closes it, so the owner must dismiss it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        this.setContentView(R.layout.load_dialog);
        messageView = this.findViewById(R.id.tv_load_dialog);
        WindowManager.LayoutParams l = this.getWindow().getAttributes();
        l.width = -2;
        l.height = -2;
        this.getWindow().setAttributes(l);
        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // If the layout lookup returns null, no text is set.
        if (messageView != null) {
            messageView.setText(message);
            messageView.setOnClickListener(null);
        }
    }


}
