/*
 * Shows a full-screen dimmed popup for coding data with a recovery entry, a delete entry and a
 * background area. The constructor inflates the layout, configures the window, and attaches to
 * each of the three clickable views its own listener object built from a numeric code and this
 * popup. The isShowVis flag decides whether recovery appears and which background shape delete
 * uses. The listener passed in and viewButton stay in public fields.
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
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingDataAdapter.AdapterDialogListener;
import com.syvilio.tabscanap.util.ResUtils;
import app.dispatch.ClickActionListener;

/**
 * OBDGoPro coding data
 *
 */
public final class CodingDataPopup extends PopupWindow {
    public TextView viewButton;

    /**
     * Declared as CodingDataCallback but assigned from an AdapterDialogListener, so that type has
     * to be a subtype of this interface for the assignment to compile.
     */
    public final CodingDataCallback listener;

    public CodingDataPopup(@NonNull Context context, boolean isShowVis,
                           AdapterDialogListener listener) {
        super(context);

        this.listener = listener;

        final View contentView = View.inflate(context, R.layout.popup_obdgo_pro_coding_data, null);
        // The black80 background, stretched by the MATCH_PARENT width and height below, covers the
        // whole screen as the dim layer behind the entries.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        setBackgroundDrawable(new ColorDrawable(ResUtils.getColorRes(R.color.black80)));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        TextView recoveryButton = contentView.findViewById(R.id.recovery);

        TextView deleteButton = contentView.findViewById(R.id.delete);
        ViewGroup bgView = contentView.findViewById(R.id.bg);
        viewButton = contentView.findViewById(R.id.view);

        // With recovery visible, delete takes the top2 selector shape. With recovery GONE, which
        // keeps no space, delete takes the bot selector instead.
        if (isShowVis) {
            ResUtils.getDimensionPx(R.dimen.mine_item1_height);
            recoveryButton.setVisibility(View.VISIBLE);
            deleteButton.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg_top2_selctor);
        } else {
            ResUtils.getDimensionPx(R.dimen.mine_item1_height);
            recoveryButton.setVisibility(View.GONE);
            deleteButton.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg_bot_selctor);
        }

        // Each of the three views gets a distinct code (15, 19, 17) together with this popup.
        recoveryButton.setOnClickListener(new ClickDispatcher(15, this));
        deleteButton.setOnClickListener(new DispActionClickListener(19,this));
        bgView.setOnClickListener(new ClickActionListener(17,this));
    }

    public interface CodingDataCallback {

    }
}
