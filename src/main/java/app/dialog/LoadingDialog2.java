/*
 * Loading dialog that shows an animated image and an optional message. It displays itself as soon
 * as it is constructed, because the constructor ends in updateContent, which calls show.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;

public final class LoadingDialog2 extends Dialog {

    public TextView contentView;
    public ImageView loadImage;

    public String message;

    public LoadingDialog2(@NonNull BaseActivity ctx, String msg) {
        super(ctx, R.style.CarIndexDialogStyle);

        this.message = msg;

        View ct = View.inflate(this.getContext(), R.layout.dialog_disp_loading, null);
        this.contentView = ct.findViewById(R.id.dialog_content);
        this.loadImage = ct.findViewById(R.id.dialog_load_bar);
        this.setContentView(ct);
        // Outside touches don't close it. Cancelable is left at the Dialog default, so the back
        // key still can.
        this.setCanceledOnTouchOutside(false);
        this.updateContent();
    }

    public final void updateContent(){
        // The load bar's drawable must be Animatable or this cast fails; starting it makes the
        // indicator animate.
        Animatable ad = (Animatable) this.loadImage.getDrawable();

        ad.start();
        if (TextUtils.isEmpty(this.message)) {
            this.contentView.setVisibility(View.GONE);
        } else {
            this.contentView.setVisibility(View.VISIBLE);
            this.contentView.setText(this.message);
        }

        // Calling updateContent again replaces the message and shows the dialog again.
        this.show();
    }

    @Override
    public void show() {
        super.show();
        System.currentTimeMillis();
    }
}
