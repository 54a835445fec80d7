/*
 * A single View.OnClickListener that runs one of four click actions, chosen by the kind passed at
 * construction. onClick casts target and payload to the types that kind expects, so a mismatched
 * pair throws ClassCastException at click time. Kind 0 opens an image picker from SelectActivity.
 * Kind 1 opens the zoom view for a feedback message. Kind 2 toggles a diagnostic select item. Any
 * other kind applies a car-list pick from SelectCarDialog to A1GarageAddCarActivity.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syvilio.tabscanap.activity.normal.SelectActivity;
import com.syvilio.tabscanap.activity.normal.ZoomViewActivity;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.adapter.obdgo.A1FeedbackAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagSelectAdapter;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.bean.net.FeedBackBean;
import com.syvilio.tabscanap.bean.normal.SideBean;
import com.syvilio.tabscanap.dialog.SelectCarDialog;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all fall to the car-selection branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SelectActivity selectActivity = (SelectActivity) target;
                Dialog pickDialog = (Dialog) payload;
                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction("android.intent.action.GET_CONTENT");
                // 992 is the request code that comes back with the picked image in the activity's
                // result callback. The dialog is dismissed only after the picker has been
                // launched.
                selectActivity.startActivityForResult(pickIntent, 992);
                pickDialog.dismiss();
                return;
            }
            case 1: {
                A1FeedbackAdapter feedbackAdapter = (A1FeedbackAdapter) target;
                FeedBackBean feedBack = (FeedBackBean) payload;
                Intent zoomIntent = new Intent(feedbackAdapter.context, ZoomViewActivity.class);
                // The feedback message is passed under the linkurl_extra key, and the activity is
                // started from the adapter's context.
                zoomIntent.putExtra("linkurl_extra", feedBack.getMsg());
                feedbackAdapter.context.startActivity(zoomIntent);
                return;
            }
            case 2:
                ProDiagSelectAdapter adapter = (ProDiagSelectAdapter) target;
                CDispSelectBeanEvent.SelectItem select = (CDispSelectBeanEvent.SelectItem) payload;
                select.setHide(!select.isHide());
                // Flipping the hidden flag does not redraw the list by itself, so the whole
                // adapter is notified.
                adapter.notifyDataSetChanged();
                return;
            default:
                SelectCarDialog.CarAdapter adapter2 = (SelectCarDialog.CarAdapter) target;
                SideBean left = (SideBean) payload;
                SelectCarDialog dialog = adapter2.dialog;
                // The dialog is dismissed before the listener check, so it closes even when no
                // listener is set.
                dialog.dismiss();
                SelectCarDialog.OnCarSelectListener listener = dialog.selectListener;
                if (listener == null) return;
                // scrollIndex is the level being picked: 0 brand, 1 model, 2 year. For example, a
                // pick at index 1 sets the model and blanks the year but keeps the brand. Indexes
                // above 2 only clear selectedVehicle.
                int scrollIndex = dialog.scrollIndex;
                String item = left.getItem();
                // This cast requires the listener to be a CarSelectHandler; any other listener
                // type fails here.
                A1GarageAddCarActivity activity = ((A1GarageAddCarActivity.CarSelectHandler) listener).activity;
                activity.selectedVehicle = null;
                // choosing a level clears the levels below it
                if (scrollIndex == 0) {
                    activity.carBinding.brandEdit.setText(item);
                    activity.carBinding.modelEdit.setText("");
                    activity.carBinding.yearEdit.setText("");
                } else if (scrollIndex == 1) {
                    activity.carBinding.modelEdit.setText(item);
                    activity.carBinding.yearEdit.setText("");
                } else if (scrollIndex == 2) {
                    activity.carBinding.yearEdit.setText(item);
                    return;
                } else {
                    return;
                }
        }
    }
}
