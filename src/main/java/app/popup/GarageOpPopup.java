/*
 * Shows a dimmed garage-operation popup built from a data-binding layout with edit and delete
 * texts and a surrounding layout area. Each of these three gets a listener object built from a
 * numeric code and this popup. The constructor keeps the passed listener and the binding in public
 * fields. Nothing here assigns carInfo, so it stays null until outside code sets it.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.dispatch.ClickDispatcher;
import app.dispatch.MultiActionListener;
import app.listener.ActionClickListener;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.databinding.PopupObdgoProCodingGarageOpBinding;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.util.ResUtils;

/**
 * OBDGoPro garage 操作头弹出框
 *
 */

public final class GarageOpPopup extends PopupWindow {

    /**
     * Assigned from a MultiActionListener, so that type must implement GarageOpCallback for this
     * to compile.
     */
    public final GarageOpCallback listener;
    public PopupObdgoProCodingGarageOpBinding binding;
    public CarInfo carInfo;

    public GarageOpPopup(@NonNull Context context,
                         MultiActionListener listener) {
        super(context);

        this.listener = listener;

        // Inflated with a null parent and attachToParent false, so the binding's root becomes the
        // window's content on its own.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_obdgo_pro_coding_garage_op, null, false);

        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        setBackgroundDrawable(new ColorDrawable(ResUtils.getColorRes(R.color.black80)));
        setContentView(binding.getRoot());

        // The three views get distinct codes (15, 13, 17) with this popup.
        binding.editText.setOnClickListener(new ClickDispatcher(15, this));
        binding.deleteText.setOnClickListener(new ActionClickListener(13, this));
        binding.layout.setOnClickListener(new DispButtonClickListener(17,this));
    }


    public interface GarageOpCallback {
        /** Page 1 deletes the car, page 2 selects it. */
        void handleCarAction(int page, CarInfo carInfo);
    }

}
