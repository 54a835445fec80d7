/*
 * Builds a lamp information dialog from the dialog_car_lamp layout and exposes its title, content
 * and image views as public fields for the caller to fill. The close icon dismisses it through
 * CloseClickListener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dispatch2.ScreenInfo;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

/**
 * 灯显示界面
 */
public final class CarLampDialog extends Dialog {

    public TextView titleView, contentView;
    public ImageView imageView;

    public CarLampDialog(@NonNull Context context) {
        super(context, R.style.CarLampDialogStyle);
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        setOwnerActivity((Activity) context);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_car_lamp, null);
        setContentView(view);
        if (CommonHelper.isSpecialMode()) {
            //用代码赋值会覆盖xml中的值
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.height = -1;
            // In special mode the width becomes 720 dp only when the screen width is not 1024; at
            // 1024 the window keeps its existing width.
            if (ScreenInfo.screenWidth != 1024) {
                layoutParams.width = CommonHelper.dpToPx(720);
            }
            getWindow().setAttributes(layoutParams);
        }
        setCanceledOnTouchOutside(false);
        titleView = view.findViewById(R.id.dialog_title);
        contentView = view.findViewById(R.id.dialog_content);
        imageView = view.findViewById(R.id.dialog_iv);
        // Scrolling movement lets long content scroll inside the text view, and scrollY is reset
        // so the text starts at the top.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setScrollY(0);
        ImageView closeBtn = view.findViewById(R.id.dialog_close);
        closeBtn.setOnClickListener(new CloseClickListener(this));
    }

}
