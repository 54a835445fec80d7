/*
 * Entry screen for launches from another app: onCreateInit copies the launching intent's action,
 * extras and credentials into fields and AppState, shows a loading dialog, runs CarLoadingHandler
 * on the io scheduler and hands its result to StoragePermissionCompletion on the main thread. When
 * a Vci event reports JNIConstant.VciStatus 1, dispatchVciStatus picks a target from those fields,
 * logging in first if the supplied credentials differ from the stored ones, and dispatchMode opens
 * the matching screen. Without a VCI it turns to Bluetooth setup and location permissions. The
 * service mode shares AppState.serviceCode with DownloadObserver, CancelDownloadListener and the
 * download callbacks, and every way out of the wait resets it to "".
 */
package com.syvilio.tabscanap.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import animator.AnimatorHelper;

import bluetooth.BluetoothManager;

import app.dispatch.ClickDispatcher;
import app.dispatch.DeferredRunnable;
import app.dispatch.CarLoadingHandler;
import app.dispatch.StoragePermissionCompletion;
import app.dispatch.LoginCallback;
import app.dispatch.ActionHandler;
import app.dispatch.ExternalConnectTask;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.SyvilioApplication;
import com.syvilio.tabscanap.activity.custom.AutoDiagActivity;
import com.syvilio.tabscanap.activity.custom.CustomAppStoreActivity;
import com.syvilio.tabscanap.activity.custom.LocalDiagActivity;
import com.syvilio.tabscanap.activity.normal.AppUpdateActivity;
import com.syvilio.tabscanap.activity.normal.BlueBaseActivity;
import com.syvilio.tabscanap.activity.normal.CarLampActivity;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.activity.normal.MainActivity;
import com.syvilio.tabscanap.activity.normal.OilQueryActivity;
import com.syvilio.tabscanap.activity.normal.VciUpdateActivity;
import com.syvilio.tabscanap.bean.event.LocalCarEvent;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.obdgo.A1BluetoothFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.xiaomi.push.ApiClient;

import app.listener.LocationPermissionCallback;

import java.util.HashMap;

import permission.PermissionRequester;

import org.greenrobot.eventbus.Subscribe;

import mainthread.MainSchedulers;

import reactive.RxObservable;

import app.dialog.ExitDialog;
import app.dialog.LoadingDialog;
import app.config.AppState;
import app.vehicle.coding.EobdDiagHelper;
import rx.holder.SchedulerHolder;

public class ExternalActivity extends BlueBaseActivity implements DownloadManager.DownloadListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * These four are filled from the launching intent in onCreateInit and stay null when an extra
     * is missing; dispatchVciStatus reads them later to choose where to go.
     */
    public String intentAction;
    public String obdFunctionType;
    public String extraAction;
    public String serviceCode;
    public ExitDialog dialog2;
    /**
     * Created once in onCreateInit; enableBluetoothAndScan builds a separate requester into the
     * inherited permissions field instead of reusing this one.
     */
    public PermissionRequester activityHelper;

    /**
     * Resumes a pending service download: only a LocalCarEvent with local event 2 counts, and only
     * while AppState.serviceCode is non-empty, so after a cancel or a finished download (both
     * clear it) the event is ignored.
     */
    @Subscribe
    public void LocalCar(LocalCarEvent carInfoEvent) {
        if (carInfoEvent.getLocalEvent() == 2) {
            if (!TextUtils.isEmpty(AppState.serviceCode)) {
                downloadOrCheckNetwork(false);
            }
        }
    }

    /**
     * Download callback shared with the service flow; only states 7 and 5 end the wait, and any
     * other state leaves the dialog and the pending code as they are.
     */
    @Override
    public final void onDownloadStateChanged(int state) {
        if (state == 7 || state == 5) {
            AppState.serviceCode = "";
            dismissDialog();
        }
    }

    /**
     * Runs ExternalConnectTask on the io scheduler with this flag and delivers its integer results
     * on the main thread to DownloadObserver; dispatchMode passes true, a retry from LocalCar
     * passes false.
     */
    public final void downloadOrCheckNetwork(boolean fromService) {
        int browseMode = AppInit.browse_mode;
        RxObservable.create(new ExternalConnectTask(this, fromService))
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(new DownloadObserver(this));
    }

    /**
     * The base class sees every event first; this override then dispatches only for a VciStatus
     * event while VciStatus is 1, so the Bluetooth branch of dispatchVciStatus is never taken from
     * here.
     */
    @Override
    public final void onVciStatusChanged(Vci needEvent) {
        super.onVciStatusChanged(needEvent);
        if (needEvent.state == Vci.State.VciStatus && JNIConstant.VciStatus == 1) {
            int browseMode = AppInit.browse_mode;
            dispatchVciStatus();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.act_external;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(com.tencent.bugly.R.string.app_name), false);
        rootLayout.titleBar.backButton.setOnClickListener(new ClickDispatcher(0, this));
        Intent intent = getIntent();
        // AppState.extraVin is overwritten on every launch, becoming null when the new intent
        // carries no ExtraVin, so a VIN from an earlier launch does not survive.
        if(intent !=null){
            intentAction = intent.getAction();
            obdFunctionType = intent.getStringExtra("OBD_FUNCTION_TYPE");
            extraAction = intent.getStringExtra("ExtraAction");
            serviceCode = intent.getStringExtra("ServiceCode");
            syvilioLogin = intent.getStringExtra("SyvilioLogin");
            syvilioPassword = intent.getStringExtra("SyvilioPassword");
            AppState.extraVin = intent.getStringExtra("ExtraVin");
        }
        String vin = AppState.extraVin;
        activityHelper = new PermissionRequester(this);

        // The loading dialog stays up while CarLoadingHandler runs in the background;
        // StoragePermissionCompletion receives its result on the main thread.
        showLoadingDialog();

        RxObservable.create(new CarLoadingHandler(0))
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(new StoragePermissionCompletion(this));
    }

    /**
     * Optional credentials from the launching intent; only when both are non-empty does
     * dispatchVciStatus compare them with the stored login.
     */
    public String syvilioLogin;
    public String syvilioPassword;

    /**
     * Routing order: the eucleiaobd action always wins and means Mode_Detect; otherwise
     * ExtraAction names the mode; with neither the main screen opens after the usual 200 ms delay.
     */
    public final void dispatchVciStatus() {
        if (JNIConstant.VciStatus == 1){
            if(!TextUtils.isEmpty(intentAction) && "eucleiaobd".equals(intentAction)){
                dispatchMode("Mode_Detect");
            }else {
                if(!TextUtils.isEmpty(obdFunctionType)){
                    String vin = AppState.extraVin;
                }
                if(!TextUtils.isEmpty(extraAction)){
                    String funcType = extraAction;
                    //账号与当前已登录账号一致时直接进入，否则先重新登录
                    if(!TextUtils.isEmpty(syvilioLogin) && !TextUtils.isEmpty(syvilioPassword)){
                        // Direct dispatch needs all three: same name, same password and a
                        // logged-in state. Example: matching name and password but logged out
                        // still goes through a fresh login.
                        if(syvilioLogin.equals(AppPreferences.getLoginName()) && syvilioPassword.equals(AppPreferences.getLoginPassword()) && AppPreferences.isLoggedIn()){
                            dispatchMode(funcType);
                        }else {
                            showLoadingDialog();
                            // Login request body: the supplied credentials plus the stored region
                            // code and device brand, board and OS release.
                            HashMap bodyMap = new HashMap<>();
                            bodyMap.put("username", syvilioLogin);
                            bodyMap.put("password", syvilioPassword);
                            bodyMap.put("language", AppPreferences.getRegionCode());
                            bodyMap.put("appName", "OBDGO");
                            bodyMap.put("appVersion", "1.4.0");
                            bodyMap.put("appModel", Build.BRAND + " " + Build.BOARD);
                            bodyMap.put("systemVersion", Build.VERSION.RELEASE);
                            // The requested mode is passed to LoginCallback along with this
                            // activity rather than dispatched here.
                            ApiClient.login(bodyMap, new LoginCallback(this,funcType)).start();
                        }
                    }else {
                        // Reached when only one credential or none is supplied, e.g. a login
                        // without a password; the mode is then dispatched with whatever session is
                        // already stored.
                        dispatchMode(funcType);
                    }
                }else {
                    startActivity2(MainActivity.class);
                }
            }
        } else {
            // VCI not connected: the pending loading dialog is dropped before Bluetooth setup
            // shows its own.
            dismissDialog();
            enableBluetoothAndScan();
        }
    }

    public final void enableBluetoothAndScan() {
        // 打开蓝牙扫描
        showLoadingDialog();
        // Replaces the inherited permissions requester on every call, so each attempt subscribes
        // through a fresh instance.
        permissions = new PermissionRequester(this);
        BluetoothManager manager = BluetoothManager.Holder.INSTANCE;
        manager.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Listen for Bluetooth adapter state changes.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        int appMode = SyvilioApplication.appMode;
        // The receiver is registered on the application context, so adapter on/off changes reach
        // stateReceiver even while another screen is in front.
        Utils.getApp().registerReceiver(stateReceiver, filter);
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // From API 29 on, Bluetooth scanning needs fine location, so both permissions are
            // requested; up to API 28, coarse is enough. LocationPermissionCallback handles either
            // result.
            if (Build.VERSION.SDK_INT > 28) {
                permissions.request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}).subscribe(new LocationPermissionCallback(this));
            } else {
                permissions.request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}).subscribe(new LocationPermissionCallback(this));
            }
        } else {
            //没有打开的话就使系统打开蓝牙
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // 带计时器的弹框
            enableBtIntent.setAction(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            // setAction replaced the enable action, so the system is asked for 120 seconds of
            // discoverability, which also switches Bluetooth on; the outcome returns under request
            // code 988.
            enableBtIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 120);
            startActivityForResult(enableBtIntent, 988);
        }
    }

    @Override
    public final void releaseDeviceState() {
        // Leaves only the main activity on the stack, closing this screen as well.
        ActivityStack.getInstance().finishAllExceptMain();
    }

    @Override
    public final void retryAfterEnable() {
        // Swaps the loading dialog for the Bluetooth picker; the "Bluetooth" tag is the one
        // onOrientationInit looks up to dismiss it.
        dismissDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        bluetoothFragment.show(fragmentManager, "Bluetooth");

    }

    /**
     * One picker instance per activity, shown by retryAfterEnable and found again by its tag.
     */
    public final A1BluetoothFragment bluetoothFragment = new A1BluetoothFragment();

    /**
     * Dismisses the Bluetooth picker if it is currently added; with no fragment under that tag
     * nothing happens.
     */
    @Override
    public final void onOrientationInit() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragmentByTag = fragmentManager.findFragmentByTag("Bluetooth");
        if (fragmentByTag != null) {
            DialogFragment solutionFragment = (DialogFragment)fragmentByTag;
            solutionFragment.dismiss();
        }
    }

    @Override
    public final void startActivity2(Class cls) {
        // Opens the target 200 ms later through DeferredRunnable posted on the root layout, so a
        // dialog dismissed just before has time to close.
        rootLayout.postDelayed(new DeferredRunnable(0, this, cls), 200);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed here so neither outlives the activity window.
        if (dialog2!=null){
            dialog2.dismiss();
        }
        dismissDialog();
    }

    /**
     * A null mode throws NullPointerException at the switch; dispatchVciStatus only passes
     * non-empty values. Unknown modes fall to default and do nothing.
     */
    public final void dispatchMode(String mode) {
        switch (mode) {
            case "Mode_Detect":
                // Modes that need an account send LoginActivity a distinct login_extra (5 here, 4
                // Eobd, 3 Auto, 2 Oil); NO_HISTORY keeps the login screen out of the back stack.
                if (!AppPreferences.isLoggedIn()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.putExtra("login_extra", 5);
                    startActivity(intent);
                } else {
                    // Logged in: EOBD diagnosis is prepared with 5 (Mode_Eobd uses 1), animations
                    // are cleared and every activity but the main one is finished.
                    EobdDiagHelper.prepareEobdDiag(5);
                    AnimatorHelper.clear();
                    ActivityStack.getInstance().finishAllExceptMain();
                }
                break;
            case "Mode_Eobd":
                if (!AppPreferences.isLoggedIn()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.putExtra("login_extra", 4);
                    startActivity(intent);
                } else {
                    EobdDiagHelper.prepareEobdDiag(1);
                    AnimatorHelper.clear();
                    ActivityStack.getInstance().finishAllExceptMain();
                }
                break;
            case "Mode_Coding":
                // Sets the external-launch flag in AppState before opening LocalDiagActivity; the
                // coding, diagnosis and new-energy modes differ only in ModeType 2, 5 and 3.
                AppState.fromExternal = true;
                Intent intentCode = new Intent(this, LocalDiagActivity.class);
                intentCode.putExtra("ModeType", 2);
                startActivity(intentCode);
                break;
            case "Mode_Diag":
                AppState.fromExternal = true;
                Intent intent = new Intent(this, LocalDiagActivity.class);
                intent.putExtra("ModeType", 5);
                startActivity(intent);
                break;
            case "Mode_Main":
                startActivity2(MainActivity.class);
                break;
            case "Mode_Auto":
                if (!AppPreferences.isLoggedIn()) {
                    Intent auto = new Intent(this, LoginActivity.class);
                    auto.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    auto.putExtra("login_extra", 3);
                    startActivity(auto);
                } else {
                    startActivity2(AutoDiagActivity.class);
                }
                break;
            case "Mode_NewEnergy":
                AppState.fromExternal = true;
                Intent intentNew = new Intent(this, LocalDiagActivity.class);
                intentNew.putExtra("ModeType", 3);
                startActivity(intentNew);
                break;
            case "Mode_Oil":
                if (AppPreferences.isLoggedIn()) {
                    startActivity2(OilQueryActivity.class);
                } else {
                    // Unlike the other login redirects, no NO_HISTORY flag is set, so this login
                    // screen stays in the back stack.
                    Intent intentOil = new Intent(this, LoginActivity.class);
                    intentOil.putExtra("login_extra", 2);
                    startActivity(intentOil);
                }
                break;
            case "Mode_UpdateCar":
                startActivity2(CustomAppStoreActivity.class);
                break;
            case "Mode_UpdateApp":
                startActivity2(AppUpdateActivity.class);
                break;
            case "Mode_UpdateVci":
                startActivity2(VciUpdateActivity.class);
                break;
            case "Mode_Lamp":
                startActivity2(CarLampActivity.class);
                break;
            case "Mode_Service":
                // Copies the intent's ServiceCode into AppState first, since LocalCar, the
                // download callbacks and the cancel listener all read or clear it there.
                AppState.serviceCode = serviceCode;
                downloadOrCheckNetwork(true);
                break;
            default:
                break;
        }
    }

    /**
     * Receives ExternalConnectTask's results and keeps an explicit activity reference that
     * CancelDownloadListener also uses to reach the activity.
     */
    public final class DownloadObserver extends SimpleObserver {
        public final ExternalActivity activity;

        DownloadObserver(ExternalActivity outer) {
            this.activity = outer;
        }

        @Override
        public final void onComplete() {
            this.activity.dismissDialog();
        }

        @Override
        public final void onNext(Object obj) {
            // Each value must be an Integer or the cast fails. 0 swaps the loading dialog for a
            // no-internet dialog with an OK action; 1 swaps it for a waiting dialog; other values
            // change nothing.
            if (((Integer) obj).intValue() == 0) {
                this.activity.dismissDialog();
                ExitDialog cancelable = ExitDialog.newInstance(this.activity);
                cancelable.setContent(this.activity.getString(R.string.noInternet));
                cancelable.setOkAction(this.activity.getString(R.string.define), new ActionHandler(0, this));
                cancelable.show();
                return;
            }
            if (((Integer) obj).intValue() == 1) {
                String str = this.activity.getString(R.string.download_waiting);
                this.activity.dismissDialog();
                // The new dialog replaces the activity's loadingDialog, so later dismissDialog
                // calls and onDownloadStateChanged close it; it can be cancelled, and cancelling
                // clears the service code via CancelDownloadListener.
                this.activity.loadingDialog = new LoadingDialog(this.activity, str);
                this.activity.loadingDialog.show();
                this.activity.loadingDialog.setCancelable(true);
                this.activity.loadingDialog.setOnCancelListener(new CancelDownloadListener(this));
            }
        }
    }
}
