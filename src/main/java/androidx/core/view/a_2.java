/*
 * One class implements nine callback interfaces, so a single object can be given to a dialog, a
 * search view, a refresh layout, a title bar, a text view or an Rx source. Only onOk and onCancel
 * branch on the kind; every other callback casts the target straight away. Each callback relies on
 * the kind and target given at construction matching the table above.
 */
package androidx.core.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.BlueBaseActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagMenuActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagReportActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProTestVersionActivity;
import com.syvilio.tabscanap.adapter.diag.InputsAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProAppraiseAdapter;
import com.syvilio.tabscanap.bean.diag.CDispInputBeanEvent;
import com.syvilio.tabscanap.database.CarBrandDao;
import com.syvilio.tabscanap.database.CarBrandDaoDao;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.AccChooseViewModel;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseHolder;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.util.SettingsIntentBuilder;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import com.syvilio.tabscanap.widget.hardcustom.EllipsizeTextView;
import com.xiaomi.push.e1_2;

import java.util.List;

import app.core.CarSelectCallback;
import app.core.GaragePresenter;
import app.dialog.ExitDialog;
import app.dialog2.BaseDialog;
import app.dialog2.MsgBoxDialog;
import io.reactivex.rxjava3.internal.operators.observable.a0_2;
import qb.p_2;
import toast.ToastUtils2;

/**
 * Shared callback whose behaviour is chosen by the kind passed at construction; the target is
 * cast to the type the kind expects.
 * <ul>
 * <li>3: a location permission was refused; confirming opens the app's settings (BlueBaseActivity)</li>
 * <li>5: closing the menu search shows the whole menu again (A1DiagMenuActivity)</li>
 * <li>6: asks for missing permissions of the acceleration screen (an Activity)</li>
 * <li>7: the title bar's back button (ProDispDiagReportActivity)</li>
 * <li>10: pulling to refresh reloads the versions (ProTestVersionActivity)</li>
 * <li>11: location is off; confirming opens the location settings (an Activity)</li>
 * <li>13: loads the stored input history of every input field (InputsAdapter)</li>
 * <li>14: shows the "all" button while the description is cut (ProAppraiseAdapter.ViewHolder)</li>
 * <li>15: confirming deletes the car from the account (Garage)</li>
 * <li>16: the message box's first button (MsgBoxDialog)</li>
 * <li>18: cancelling closes the dialog (BaseDialog)</li>
 * </ul>
 */
public final class a_2 implements ExitDialog.OkCallback, BaseDialog.ConfirmCallback, BaseDialog.CancelCallback,
        SearchView.OnCloseListener, AccChooseViewModel.PermissionHost, AppTitleBar.LeftClickListener,
        SwipeRefreshLayout.OnRefreshListener, p_2, EllipsizeTextView.OnEllipsizeListener {
    /**
     * Read only by onOk and onCancel to choose their branch.
     */
    public final int a;
    /**
     * Typed as Object; each callback casts it to the type its kind expects, so a mismatch fails
     * with ClassCastException.
     */
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onOk() {
        switch (a) {
            case 3: {
                BlueBaseActivity activity = (BlueBaseActivity) b;
                // A device without a settings screen for the app gets a toast instead of a crash.
                try {
                    activity.startActivity(new SettingsIntentBuilder(activity).build());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils2.show(CommonHelper.getString2(R.string.permission_location));
                }
                return;
            }
            case 11:
                ((Activity) b).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            // Every kind other than 3 and 11 ends up here, and this is where kind 15 is handled,
            // so the target must be a Garage.
            default: {
                Garage garage = (Garage) b;
                GaragePresenter presenter = GaragePresenter.INSTANCE;
                // The path is built from the garage id, so id 42 gives "api/car-infos/42". The
                // same id also goes into the CarSelectCallback together with the presenter, and b
                // is called on whatever e1_2.l returns.
                e1_2.l("api/car-infos/" + garage.getId(), new CarSelectCallback(presenter, garage.getId())).b();
            }
        }
    }

    @Override
    public void onCancel() {
        // Kind 16 answers the message box; every other kind dismisses its BaseDialog target.
        switch (a) {
            case 16: {
                // buttonTypes must hold at least one entry, and the first entry is cast to Integer
                // to serve as the back flag.
                MsgBoxDialog dialog = (MsgBoxDialog) b;
                // The flag is set before the waiting diagnosis is woken, so it reads the first button.
                dialog.msgBox.setBackFlag((Integer) dialog.buttonTypes.get(0));
                dialog.msgBox.lockAndSignalAll();
                return;
            }
            default:
                ((BaseDialog) b).dismiss();
        }
    }

    @Override
    public boolean onClose() {
        ((A1DiagMenuActivity) b).searchMenu("");
        // False lets the search view clear and collapse as usual.
        return false;
    }

    /**
     * Requests the permissions not yet granted, under the request code. True when a request was
     * made, so the caller waits for its answer; false when all are granted already.
     */
    public boolean g(String[] permissions, int requestCode) {
        // The target must be an Activity, because the check and the request both need one.
        Activity activity = (Activity) b;
        // Given {CAMERA, LOCATION} with only CAMERA granted, the loop reaches LOCATION, requests
        // under requestCode and returns true; if both are granted it returns false and no dialog
        // appears.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is passed, not only the missing entries, and the loop stops at
                // the first missing permission.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLeftClick(View view) {
        ((ProDispDiagReportActivity) b).onBackPressed();
    }

    @Override
    public void onRefresh() {
        ProTestVersionActivity activity = (ProTestVersionActivity) b;
        // The spinner is switched off as soon as reloadVersions returns, not when the reloaded
        // data arrives.
        activity.versionAdapter.reloadVersions();
        activity.binding.swipe.setRefreshing(false);
    }

    /** Fills each field's history from the values stored under the vehicle model and its mask. */
    @Override
    public void h(a0_2.a_2<Object> emitter) {
        InputsAdapter adapter = (InputsAdapter) b;
        CarBrandDaoDao dao = DatabaseHolder.getDaoSession().getCarBrandDaoDao();
        // Null items are skipped. Every other item is looked up under VehicleModel followed by its
        // mask, so model "M1" with mask "A" gives the key "M1A".
        for (CDispInputBeanEvent.InputItem item : adapter.inputItems) {
            if (item == null) {
                continue;
            }
            List<CarBrandDao> stored = dao.queryBuilder()
                    .where(CarBrandDaoDao.Properties.Key.eq(JNIConstant.VehicleModel + item.getStrMask())).list();
            // Only the first matching row is read, and only when the e1_2.s check on the list is
            // false and that row holds JSON.
            if (!e1_2.s(stored) && stored.get(0).getJsonStr() != null) {
                List<String> history = JsonUtils.fromJsonList(stored.get(0).getJsonStr(), String.class);
                if (history != null) {
                    // The stored history is appended to what the item already holds, not put in
                    // its place.
                    item.getTextInputHistory().addAll(history);
                }
            }
        }
        // emitter.a is called once, after all items, whether or not any history was found.
        emitter.a();
    }

    @Override
    public void onEllipsize() {
        // Hands the view holder to ProAppraiseAdapter's static updater.
        ProAppraiseAdapter.updateDetailVisibility((ProAppraiseAdapter.ViewHolder) b);
    }
}
