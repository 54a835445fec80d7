/*
 * Startup entry activity. It locks the orientation by layout type, goes full screen, then requests
 * storage permissions plus either Bluetooth or location permissions, depending on the Android
 * version. If the requester emits true, it resets or creates the shared Vci state in
 * DiagnosticViewModel, fires two background startup tasks and opens A1SplashActivity. Otherwise it
 * shows a toast. Every branch shown ends with finish, so this screen only hands off.
 */
package com.syvilio.tabscanap.activity.normal;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1SplashActivity;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.jni.diagnostic.task.DiagnosticLifecycle;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import app.callbacks.AppInitHelper;
import app.config.AppState;
import app.startup.StartupTask;
import permission.PermissionRequester;
import uithread.UiSchedulers;
import reactive.RxObservable;
import scheduling.RxSchedulers;

import java.util.ArrayList;
import java.util.Objects;

public class InitializeActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String str = AppState.currentState;
        // Tablet layouts are locked to landscape and all others to portrait.
        if (CommonHelper.isTabletLayout())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The fullscreen window flag hides the status bar, and the decor flag hides the navigation
        // bar as well.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // When the launch intent carries bit 0x400000 in its flags, the activity closes at once,
        // without asking for permissions or starting anything.
        if ((this.getIntent().getFlags() & 0x400000) != 0x0) {
            this.finish();
            return;
        }
        // Storage permissions are always requested; the rest of the list depends on the SDK level.
        ArrayList arrayList = new ArrayList();
        arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
        arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        // Android 12 and later use the runtime Bluetooth permissions. Older versions ask for
        // location instead, which Bluetooth scanning needs on those releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayList.add("android.permission.BLUETOOTH_SCAN");
            arrayList.add("android.permission.BLUETOOTH_ADVERTISE");
            arrayList.add("android.permission.BLUETOOTH_CONNECT");
        } else {
            arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
            arrayList.add("android.permission.ACCESS_FINE_LOCATION");
        }
        (new PermissionRequester(this)).request((String[]) arrayList.toArray(new String[0])).subscribe(new SimpleObserver() {
            @Override
            public final void onNext(Object obj) {
                // obj is the requester's emitted result, unboxed as a boolean.
                if ((boolean) obj) {
                    DiagnosticViewModel diagnosticViewModel = DiagnosticViewModel.getInstance();
                    // The lifecycle holder on the shared view model is created lazily, so getValue
                    // below never runs on a null lifecycle.
                    if (diagnosticViewModel.lifecycle == null) {
                        diagnosticViewModel.lifecycle = new DiagnosticLifecycle();
                    }
                    Vci value = diagnosticViewModel.lifecycle.getValue();
                    // An existing Vci is reused, reset to status 0, voltage 0.0 and state
                    // VciVoltage. With none present a fresh Vci is created, and either one is then
                    // published through setValue.
                    if (value != null) {
                        value.VciStatus = 0;
                        value.VciVoltage = 0.0;
                        value.state = Vci.State.VciVoltage;
                    } else {
                        value = new Vci();
                    }

                    diagnosticViewModel.lifecycle.setValue(value);
                    // AppInitHelper(1) is subscribed with observation on the io scheduler; its
                    // results are discarded.
                    RxObservable.create(new AppInitHelper(1)).observeOn(RxSchedulers.ioScheduler).subscribe();
                    VehicleDataUtils.notifyLocalCarChanged();
                    // StartupTask(6) subscribes on the io scheduler and delivers to the main
                    // thread; nothing here consumes its output.
                    RxObservable.create(new StartupTask(6)).observeOn(UiSchedulers.mainThread()).subscribeOn(RxSchedulers.ioScheduler).subscribe();
                    String str = AppState.currentState;
                    // The splash screen is started before finish, so the next screen is already
                    // launched when this one leaves the task.
                    startActivity(new Intent(Objects.requireNonNull(InitializeActivity.this), A1SplashActivity.class));
                    finish();
                } else {
                    // On a false result, a permission message is shown as a toast and the activity
                    // closes without starting anything.
                    CommonHelper.showToast(R.string.request_permission_msg);
                    InitializeActivity.this.finish();
                }
            }
        });
    }
}
