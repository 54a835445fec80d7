/*
 * Shows a full-screen dimmed popup for one Garage record, with edit and delete entries and a
 * background area. The constructor stores the garage and listener in final fields, inflates the
 * layout and sizes the window to MATCH_PARENT in both directions. It then gives each clickable
 * view its own listener object built from a numeric code and this popup.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.adapter.obdgopro.ProGarageAdapter;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.util.ResUtils;

import app.callbacks.ClickActionListener;

/**
 * OBDGoPro garage 弹出框
 *
 */

public final class GaragePopup extends PopupWindow {

    /**
     * Final, so each popup instance stays bound to the single garage passed in.
     */
    public final Garage garage;
    /**
     * Assigned from ProGarageAdapter.GarageMenuListener, which therefore has to implement
     * GarageCallback for this to compile.
     */
    public final GarageCallback listener;
    public TextView viewButton;

    public GaragePopup(@NonNull Context context,
                       Garage garage,
                       ProGarageAdapter.GarageMenuListener listener) {
        super(context);

        this.garage = garage;
        this.listener = listener;

        final View contentView = View.inflate(context, R.layout.popup_obdgo_pro_garage_op, null);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        // The black80 background, at full-screen size, forms the dim layer. setOutsideTouchable
        // lets touches outside the window reach it.
        setBackgroundDrawable(new ColorDrawable(ResUtils.getColorRes(R.color.black80)));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        TextView editButton = contentView.findViewById(R.id.edit);
        TextView deleteButton = contentView.findViewById(R.id.delete);
        ViewGroup bgView = contentView.findViewById(R.id.bg);
        // viewButton gets no listener here and is exposed through a public field.
        viewButton = contentView.findViewById(R.id.view);

        // Codes 17, 16 and 20 go to edit, delete and the background respectively.
        editButton.setOnClickListener(new ClickActionListener(17, this));
        deleteButton.setOnClickListener(new ClickDispatcher(16, this));
        bgView.setOnClickListener(new DispActionClickListener(20, this));
    }

    public interface GarageCallback {

    }

}
