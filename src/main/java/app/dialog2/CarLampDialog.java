/*
 * Shows a fixed layout of a title, a scrollable content text and an image, and callers fill the
 * public views directly. The close view and the back key close it, but an outside touch does not.
 * The context must be an Activity for the owner cast.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;

public final class CarLampDialog extends Dialog {
    public TextView contentView;
    public ImageView imageView;
    public TextView titleView;

    public CarLampDialog(@NonNull Context context) {
        super(context, R.style.CarLampDialogStyle);
        this.setOwnerActivity((Activity) context);

        View root = View.inflate(this.getContext(), R.layout.dialog_car_lamp_a1, null);
        this.setContentView(root);
        this.setCanceledOnTouchOutside(false);

        this.titleView = root.findViewById(R.id.dialog_title);
        this.contentView = root.findViewById(R.id.dialog_content);
        this.imageView = root.findViewById(R.id.dialog_iv);

        this.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Resetting the scroll makes the content start at its top after the movement method is
        // applied.
        this.contentView.setScrollY(0);

        root.findViewById(R.id.dialog_close).setOnClickListener(new DismissClickListener(this));
    }
}
