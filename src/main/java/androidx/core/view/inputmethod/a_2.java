/*
 * Bundles several unrelated UI, task and input callbacks into one class, where each instance
 * stores an integer kind and a target object that every callback casts to the type it needs. onOk,
 * onCancel and h switch on the kind to choose both the target's type and the action. The other
 * callbacks ignore the kind and assume one fixed target type. An instance therefore suits only the
 * callbacks whose casts match its target, and any other call fails with ClassCastException.
 */
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import tasks.OnCompleteCallback;
import tasks.Task;
import tasks.TaskCompletionSource;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.insure.InsureDiagSelectActivity;
import com.syvilio.tabscanap.activity.normal.CarOBDDetailActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.obdgo.A1BlueBaseActivity;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAppraiseListActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagTroubleActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProAppraiseAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagSelectItemAdapter;
import com.syvilio.tabscanap.bean.net.GoodsAppraise;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingAppraiseDialog;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProOBDDiagFragment;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ReportVinCallback;
import com.syvilio.tabscanap.util.SettingsIntentBuilder;
import com.syvilio.tabscanap.util.VinUtils;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import com.paypal.android.sdk.payments.y0_2;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import crashreport.CrashlyticsComponent;
import crashreport.NativeComponent;

import executors.ExecutorHolder;

import toast.ToastUtils2;

import reactive.ExecutableTask;

import app.dialog.ExitDialog;

import app.dialog2.BaseDialog;

import dialog.InputDisplacementDialog;

import components.ItemDispatcher;
import components.ItemEvent;

// Shared callback whose behaviour is chosen by the kind passed at construction.
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, ExitDialog.OkCallback, ExecutableTask,
        ExitDialog.CancelCallback, BaseDialog.CancelCallback, ProAppraiseAdapter.OnAppraiseClickListener,
        AppTitleBar.LeftClickListener, BaseDialog.ConfirmCallback,
        ItemDispatcher.ItemDispatchListener, OnCompleteCallback {
    /**
     * Selects the branch in onOk, onCancel and h, with unmatched values falling to each switch's
     * default branch.
     */
    public final int a;
    /**
     * Receiver for every callback; its runtime type must match the cast of whichever method is
     * invoked on this instance.
     */
    public final Object b;

    /**
     * Stores both values unchecked, so a kind and target that do not fit each other only fail when
     * a callback runs.
     */
    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Kind 3 opens a settings screen for the VCI activity, kind 4 opens the system location
     * settings from the Bluetooth base activity, and any other kind launches the VCI update
     * activity from the diagnosis fragment.
     */
    @Override
    public final void onOk() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 3: {
                VciActivity vciActivity = (VciActivity) target;
                String[] permissions = VciActivity.permissions;
                // Any exception from building or starting the intent is caught, so pressing OK
                // cannot crash the screen and the user sees the location-permission message
                // instead.
                try {
                    vciActivity.startActivity(new SettingsIntentBuilder(vciActivity.rootActivity).build());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils2.show(CommonHelper.getString2(R.string.permission_location));
                }
                return;
            }
            case 4: {
                Context context = (A1BlueBaseActivity) target;
                String[] permissions = A1BlueBaseActivity.bluetoothPermissions;
                context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            }
            default: {
                BaseFragment baseFragment = (ProOBDDiagFragment) target;
                int flag = ProOBDDiagFragment.defaultFlag;
                baseFragment.startActivityNewTask(A1VciUpdateActivity.class, false);
                return;
            }
        }
    }

    /**
     * Kind 1 closes the insurance activity's dialog3; any other kind closes the displacement
     * dialog before telling its listener, so the listener runs with the dialog already dismissed.
     */
    @Override
    public final void onCancel() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 1:
                ((InsureDiagSelectActivity) target).dialog3.dismiss();
                return;
            default: {
                InputDisplacementDialog inputDisplacementDialog = (InputDisplacementDialog) target;
                int flags = InputDisplacementDialog.defaultFlags;
                inputDisplacementDialog.dismiss();
                inputDisplacementDialog.listener.cancel();
                return;
            }
        }
    }

    /**
     * Copies a finished task's outcome into the completion source: the value on success, otherwise
     * the error, which must be non-null or requireNonNull throws. The return value is always null.
     */
    @Override
    public final Object d(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.b;
        ExecutorService executorService = ExecutorHolder.executor;
        if (task.isSuccess()) {
            taskCompletionSource.setResult(task.getValue());
            return null;
        }
        Exception error = task.getError();
        Objects.requireNonNull(error);
        taskCompletionSource.setException(error);
        return null;
    }

    /**
     * Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for that
     * tag; the component from the event is stored in the holder either way.
     */
    @Override
    public final void f(ItemEvent itemEvent) {
        CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) this.b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent nativeComponent = (NativeComponent) itemEvent.get();
        crashlyticsComponent.nativeComponent.set(nativeComponent);
    }

    /**
     * Builds the appraisal dialog once and reuses it, binding the clicked appraisal on later
     * clicks; 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
     */
    @Override
    public final void onAppraiseClick(GoodsAppraise goodsAppraise) {
        ProAppraiseListActivity proAppraiseListActivity = (ProAppraiseListActivity) this.b;
        if (proAppraiseListActivity.codingDialog == null) {
            proAppraiseListActivity.codingDialog = new ProCodingAppraiseDialog(proAppraiseListActivity, goodsAppraise);
            proAppraiseListActivity.codingDialog.setBottomGravity(80);
        } else {
            proAppraiseListActivity.codingDialog.bindAppraise(goodsAppraise);
        }
        proAppraiseListActivity.codingDialog.show();
    }

    /**
     * Kind 2 hands the emitter to the activity to save the report image. Otherwise the report's
     * VIN decides the path: an empty VIN calls emitter.a() at once, a VIN matching the cached
     * additional data reuses that data, and any other VIN starts a VIN query.
     */
    @Override
    public final void h(a0_2.a_2 emitter) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 2:
                CarOBDDetailActivity.saveReportImage((CarOBDDetailActivity) target, emitter);
                return;
            default: {
                ReportBean reportBean = (ReportBean) target;
                String vehicleVin = reportBean.getVehicle_vin();
                if (TextUtils.isEmpty(vehicleVin)) {
                    emitter.a();
                } else {
                    ReportAdditional additional = y0_2.m;
                    // The match ignores case, so a report VIN of "abc1" reuses cached data stored
                    // for "ABC1" and skips the query; a null cache always leads to the query.
                    if (additional != null && vehicleVin.equalsIgnoreCase(additional.getVin())) {
                        reportBean.setAdditional(y0_2.m);
                        emitter.a();
                    } else {
                        VinUtils.queryVin(vehicleVin, new ReportVinCallback(reportBean, vehicleVin, emitter));
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns true only when performReceiveContent hands back no remainder, meaning the view
     * accepted all of the content.
     */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i10, Bundle bundle) {
        // The target must be a View. The committed content goes to the view as received content,
        // with read permission asked for first when the input method grants it.
        View view = (View) this.b;
        Bundle extras = bundle;
        // Read permission is requested only on API 25 and above and only when the input method set
        // the grant flag; if the request throws, false tells the input method the commit was
        // refused.
        if (Build.VERSION.SDK_INT >= 25 && (i10 & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // Works on a copy, so the caller's bundle is not changed; the unwrapped platform
            // object stored under the extra key lets receivers reach the granted content.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentInfoCompat.unwrap());
        }
        ClipData clip = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(extras).build();
        return ViewCompat.performReceiveContent(view, payload) == null;
    }

    /**
     * Makes the title bar's left button act like the system back action.
     */
    @Override // com.syvilio.tabscanap.widget.hardcustom.AppTitleBar.LeftClickListener
    public final void onLeftClick(View view) {
        ProDispDiagTroubleActivity proDispDiagTroubleActivity = (ProDispDiagTroubleActivity) this.b;
        int mode = ProDispDiagTroubleActivity.defaultMode;
        proDispDiagTroubleActivity.onBackPressed();
    }
}
