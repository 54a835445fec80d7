/*
 * Receives the model list for the chosen brand on the add-car screen. An empty or missing list
 * only shows a "no model" toast; otherwise the list fills the shared car selection dialog at the
 * model level.
 */
package app.callbacks;

import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.dialog.SelectCarDialog;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

import java.util.List;

public final class ModelListObserver extends SimpleObserver {
    public final A1GarageAddCarActivity activity;

    public ModelListObserver(A1GarageAddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        List list = (List) o;
        A1GarageAddCarActivity activity = this.activity;
        // Both null and empty lists take this branch, so the dialog is never opened without
        // models.
        if (list == null || list.size() == 0) {
            CommonHelper.showToast(R.string.no_model);
            // the static read only makes sure the class is initialized
            int noResult = A1GarageAddCarActivity.NO_RESULT;
            activity.dismissLoadingDialog();
        } else {
            // The same lazily created dialog as the brand step is reused, so the selection
            // listener stays the activity's one.
            if (activity.carDialog == null) {
                activity.carDialog = new SelectCarDialog(activity, activity.carSelectListener);
            }
            SelectCarDialog selectCarDialog = activity.carDialog;
            selectCarDialog.allCars = list;
            selectCarDialog.groupCars(list);
            SelectCarDialog selectCarDialog2 = activity.carDialog;
            selectCarDialog2.title = CommonHelper.getString2(R.string.sel_model);
            TextView textView = selectCarDialog2.titleView;
            if (textView != null) {
                textView.setText(selectCarDialog2.title);
            }
            SelectCarDialog selectCarDialog3 = activity.carDialog;
            // `scrollIndex` is 1 for the model level, where the brand observer uses 0.
            selectCarDialog3.scrollIndex = 1;
            selectCarDialog3.show();
            activity.dismissLoadingDialog();
        }
    }
}
