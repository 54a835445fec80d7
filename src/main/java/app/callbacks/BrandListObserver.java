/*
 * Receives the brand list for the add-car screen and shows it in the activity's car selection
 * dialog. The dialog is created once and reused, then refilled, titled and scrolled to the first
 * level before it is shown.
 */
package app.callbacks;

import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.dialog.SelectCarDialog;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

import java.util.List;

public final class BrandListObserver extends SimpleObserver {
    public final A1GarageAddCarActivity activity;

    public BrandListObserver(A1GarageAddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        List list = (List) o;
        A1GarageAddCarActivity activity = this.activity;
        // The dialog is created lazily on first use and then kept on the activity, so later brand
        // and model lists reuse the same instance.
        if (activity.carDialog == null) {
            activity.carDialog = new SelectCarDialog(activity, activity.carSelectListener);
        }
        SelectCarDialog selectCarDialog = activity.carDialog;
        // The full list is stored and also grouped, so the dialog holds both forms of the same
        // data.
        selectCarDialog.allCars = list;
        selectCarDialog.groupCars(list);
        SelectCarDialog selectCarDialog2 = activity.carDialog;
        selectCarDialog2.title = CommonHelper.getString2(R.string.sel_brand);
        // The title view exists only after the dialog has built its layout. The title is stored in
        // the field so it can be applied when the view exists; here it is set only if the view is
        // already present.
        TextView textView = selectCarDialog2.titleView;
        if (textView != null) {
            textView.setText(selectCarDialog2.title);
        }
        SelectCarDialog selectCarDialog3 = activity.carDialog;
        // Brand lists use `scrollIndex` 0; the model observer uses 1.
        selectCarDialog3.scrollIndex = 0;
        selectCarDialog3.show();
        activity.dismissLoadingDialog();
    }
}
