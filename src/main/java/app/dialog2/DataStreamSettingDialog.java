/*
 * Shows and edits the minimum, maximum, name, system name and range of one data stream row. show()
 * first copies the values of rowItem into the views through refreshViews and then sizes the
 * window. rowItem must therefore be assigned before show() is called, or the first read throws
 * NullPointerException. The dismiss, reset and single buttons hand a numeric action code and this
 * dialog to dispatch listeners, which handle the clicks. Neither the back key nor an outside touch
 * closes the dialog.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.util.CommonHelper;

import app.dispatch.ClickActionListener;
import app.dispatch.ClickDispatcher;

public final class DataStreamSettingDialog extends Dialog {
    public static final int DEFAULT_STATE;
    public final SettingsCallback callback;
    public EditText maxEdit;
    public EditText minEdit;
    public TextView nameView;
    public TextView rangeView;
    /**
     * The row shown and edited; the caller sets it, and it is read again on every show().
     */
    public CDispDataStreamBeanEvent.RowItem rowItem;
    public TextView singleButton;
    public TextView sysNameView;
    public View contentView;

    public interface SettingsCallback {
    }

    static {
        DEFAULT_STATE = 0;
    }

    public DataStreamSettingDialog(@NonNull Context context, SettingsCallback callback) {
        super(context, R.style.DialogStyle);
        this.callback = callback;
        this.setOwnerActivity((Activity) context);
        this.contentView = View.inflate(context, R.layout.dialog_a1_chart_setting, null);
        this.maxEdit = this.contentView.findViewById(R.id.dialog_max);
        this.minEdit = this.contentView.findViewById(R.id.dialog_min);
        this.singleButton = this.contentView.findViewById(R.id.btn_single);
        this.nameView = this.contentView.findViewById(R.id.name);
        this.rangeView = this.contentView.findViewById(R.id.range);
        this.sysNameView = this.contentView.findViewById(R.id.sysname);
        this.contentView.findViewById(R.id.dialog_dismiss)
                .setOnClickListener(new ClickDispatcher(10, this));
        this.getWindow().setSoftInputMode(32);
        this.setContentView(this.contentView);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.contentView.findViewById(R.id.reset)
                .setOnClickListener(new DispActionClickListener(15, this));
        this.singleButton.setOnClickListener(new ClickActionListener(13, this));


    }

    /**
     * Both edit fields and the range label read the same source: the temporary min and max when
     * isEditMaxMin() is true, otherwise the item's own min and max values. Each view is
     * null-checked before it is written.
     */
    public final void refreshViews() {
        // One local is reused for every view written below, and because EditText is a TextView the
        // edit fields fit it too.
        TextView minEdit;
        if (this.rowItem.isEditMaxMin()) {
            minEdit = this.minEdit;
            if (minEdit != null) {
                minEdit.setText(String.valueOf(this.rowItem.getTempMin()));
            }

            minEdit = this.maxEdit;
            if (minEdit != null) {
                minEdit.setText(String.valueOf(this.rowItem.getTempMax()));
            }
        } else {
            minEdit = this.minEdit;
            if (minEdit != null) {
                minEdit.setText(String.valueOf(this.rowItem.getMinValue()));
            }

            minEdit = this.maxEdit;
            if (minEdit != null) {
                minEdit.setText(String.valueOf(this.rowItem.getMaxValue()));
            }
        }

        minEdit = this.nameView;
        if (minEdit != null) {
            minEdit.setText(this.rowItem.getStrName());
        }

        minEdit = this.sysNameView;
        if (minEdit != null) {
            minEdit.setText(this.rowItem.getSystemName());
        }

        if (this.rangeView != null) {
            if (this.rowItem.isEditMaxMin()) {
                // Example: tempMin 0.0, tempMax 100.0 and show unit "V" give "[0.0，100.0] V". The
                // separator is a full-width comma, and a space comes before the unit.
                this.rangeView.setText(String.format("[%s，%s] ", Float.valueOf(this.rowItem.getTempMin()), Float.valueOf(this.rowItem.getTempMax())) + this.rowItem.getShowUnit());
            } else {
                this.rangeView.setText(String.format("[%s，%s] ", Float.valueOf(this.rowItem.getMinValue()), Float.valueOf(this.rowItem.getMaxValue())) + this.rowItem.getShowUnit());
            }
        }

    }

    @Override
    public final void show() {
        this.refreshViews();
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = 17;
        // Special mode uses a fixed 500 dp width, otherwise -1 (MATCH_PARENT) fills the screen
        // width.
        if (CommonHelper.isSpecialMode()) {
            attributes.width = CommonHelper.dpToPx(500);
        } else {
            attributes.width = -1;
        }

        attributes.height = -1;
        // Clearing the decor padding lets the layout reach the window's edges.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(attributes);
        super.show();
    }
}
