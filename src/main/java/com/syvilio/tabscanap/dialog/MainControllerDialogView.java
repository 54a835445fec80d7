/*
 * Collects vehicle details (VIN, plate, current and last mileage) in a dialog before the caller
 * proceeds. The VIN can come from three sources: typed input, a camera scan started with request
 * code 995, or the connected device. The device path tries VinReadTask's direct read first and
 * falls back to ObdVinLocateTask, which steps through 27 protocols. The shared static
 * JNIConstant.VIN_CODE carries the VIN between the tasks, the prefill and the rest of the app.
 * Next step validates the fields and saves them as JSON under "car_information"; ignore clears
 * that entry. Every exit goes through finishWithResult, which records the confirmed flag.
 */
package com.syvilio.tabscanap.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.MyCaptureActivity;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.bean.normal.CarInformationBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.CameraAvailability;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.UpperCaseWatcher;

import app.dispatch2.ScreenInfo;

import app.config.AppState;

import permission.PermissionRequester;

import toast.ToastUtils2;

public class MainControllerDialogView extends Dialog {
    @BindView(R.id.layObdRoot)
    LinearLayout mLayObdRoot;
    @BindView(R.id.cb_no_longer_remind)
    CheckBox mCbNoLongerRemind;
    @BindView(R.id.view_content)
    LinearLayout view_content;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.ignore)
    TextView mIgnore;
    @BindView(R.id.next_step)
    TextView mNextStep;
    @BindView(R.id.edt_vin)
    EditText mEdtVin;
    @BindView(R.id.edt_license_plate)
    EditText mEdtLicensePlate;
    @BindView(R.id.edt_now_mileage)
    EditText mEdtNowMileage;
    @BindView(R.id.edt_last_mileage)
    EditText mEdtLastMileage;
    @BindView(R.id.LL_obd)
    LinearLayout mLLObd;
    @BindView(R.id.pbObd)
    ProgressBar mPbObd;
    @BindView(R.id.tvObd)
    TextView mTvObd;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;

    /**
     * mContext and mActivity hold the same object, typed two ways for different calls.
     */
    public final Context mContext;
    public final FragmentActivity mActivity;
    /**
     * Set true when the OBD task starts and cleared on dismiss. The task's loop polls it to stop
     * early, and onPostExecute checks it to decide whether to report a result.
     */
    public boolean obdScanning;
    public PermissionRequester rxPermissions;
    public CarBrand carBrand;
    /**
     * The outcome of the dialog. The dismiss listener passes its current value back to
     * finishWithResult, so a plain dismiss keeps whatever was last recorded.
     */
    public boolean confirmed = false;

    /**
     * Static handler on the main looper; worker-thread code and the delayed keyboard hide post
     * their UI work through it.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainControllerDialogView(@NonNull FragmentActivity mActivity) {
        super(mActivity, R.style.MyDialog);
        this.mContext = mActivity;
        this.mActivity = mActivity;
        View contentView = View.inflate(mActivity, R.layout.main_controler_dialog_view, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        if (!CommonHelper.isSpecialMode()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_content.getLayoutParams();
            // Narrows the content to the screen width less 40 dp; for example, a 1080 px screen at
            // density 3 gives 1080 - 120 = 960 px.
            params.width = ScreenInfo.screenWidth - CommonHelper.dpToPx(40);
            view_content.setLayoutParams(params);
        } else {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            this.getWindow().setAttributes(lp);
        }
        //读取主控缓存VIN
        mEdtVin.setText(JNIConstant.VIN_CODE);
        //清空车辆信息
        SPUtils.getInstance().put("car_information", "");

        setCanceledOnTouchOutside(false);
        rxPermissions = new PermissionRequester(mActivity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mEdtVin.addTextChangedListener(new UpperCaseWatcher(mEdtVin, mActivity));
        // Saves the checkbox state on every toggle, whether it becomes true or false.
        mCbNoLongerRemind.setOnCheckedChangeListener((view, status) -> SPUtils.getInstance().put("main_dialog_tag", status));
        // 27 matches the number of protocol attempts in ObdVinLocateTask and the "/27" progress
        // label.
        mPbObd.setMax(27);
        mLayObdRoot.setBackground(null);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLLObd.getLayoutParams();
        // The progress panel takes the edit panel's measured height, so swapping the two keeps the
        // dialog the same height.
        params.height = SizeUtils.getMeasuredHeight(mLlEdit);
        mLLObd.setLayoutParams(params);
        setOnKeyListener(new BackKeyListener());
        setOnDismissListener(new DialogDismissListener());
    }

    /**
     * Back acts like the ignore button (which clears car info and confirms with true), then
     * dismisses and consumes the key.
     */
    private class BackKeyListener implements OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mIgnore.performClick();
                dialog.dismiss();
                return true;
            }
            return false;
        }
    }

    /**
     * Every dismissal stops any OBD scan in progress and reports the current confirmed value.
     */
    private class DialogDismissListener implements OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialog) {
            obdScanning = false;
            finishWithResult(confirmed);
        }

    }

    public final void finishWithResult(boolean state) {
        confirmed = state;
        dismiss();
        // Hides the keyboard 5 ms later on the main thread, after dismiss has been requested.
        mainHandler.postDelayed(() -> {
            CommonHelper.hideSoftInput(mActivity);
        }, 5L);
    }

    /**
     * onPreExecute swaps the edit panel for the progress panel through runOnUiThread, because this
     * task may be executed from a worker thread.
     */
    @SuppressLint("StaticFieldLeak")
    public final class ObdVinLocateTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            obdScanning = true;
            Log.i("MainControllerDialogView", "准备发送OBD命令!");
            mActivity.runOnUiThread(() -> {
                mLLObd.setVisibility(View.VISIBLE);
                mLlEdit.setVisibility(View.GONE);
            });
        }

        @Override
        public final Integer doInBackground(Void... voids) {
            Log.i("e1", "doInBackground");
            // Tries the entries of AppState.vinProtocols in order. It stops early when scanning is
            // cancelled, the activity is destroyed, VciStatus is 0, or an attempt returns a
            // non-empty VIN.
            for (int i = 0; i < 27; i++) {
                if (!obdScanning || mActivity.isDestroyed() || JNIConstant.VciStatus == 0) {
                    break;
                }
                publishProgress(i);
                String vinCode;
                // Protocol values up to 8 are passed 1500 as the second argument; higher values
                // are passed 300.
                if (AppState.vinProtocols[i] <= 8) {
                    vinCode = Communication.GetObdVinCode(AppState.vinProtocols[i], 1500);
                } else {
                    vinCode = Communication.GetObdVinCode(AppState.vinProtocols[i], 300);
                }
                // Checked again after the blocking call, so a dismissal during the call stops the
                // loop before VIN_CODE is overwritten.
                if (!obdScanning) {
                    break;
                }
                // Each attempt overwrites the shared VIN, including with empty results.
                JNIConstant.VIN_CODE = vinCode;
                if (TextUtils.isEmpty(JNIConstant.VIN_CODE)) {
                    Log.i("e1", "OBD定位获取到VIN码" + JNIConstant.VIN_CODE);
                }
                if (!TextUtils.isEmpty(JNIConstant.VIN_CODE)) {
                    break;
                }
            }
            // Returns 1 only for a VIN of 17 or more characters. A non-empty shorter result still
            // ends the loop, returns 0 and leads to the failure toast.
            if (!TextUtils.isEmpty(JNIConstant.VIN_CODE)
                    && JNIConstant.VIN_CODE.length() >= 17)
                return 1;
            return 0;
        }

        @Override
        public final void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (mActivity.isDestroyed())
                return;
            // Results are shown only while scanning is still on, so a dialog dismissed mid-scan
            // shows no toast; the panels are restored in either case.
            if (obdScanning && result == 1) {
                String vin_code = JNIConstant.VIN_CODE.substring(0, 17);
                mEdtVin.setText(vin_code);
                mEdtVin.setSelection(vin_code.length());
            } else if (obdScanning) {
                CommonHelper.showToast(R.string.obd_get_vin_fail);
            }
            obdScanning = false;
            mLLObd.setVisibility(View.GONE);
            mLlEdit.setVisibility(View.VISIBLE);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[0] is zero-based: index 0 shows 1/27, and index 26 shows 27/27, which fills
            // the bar at its max of 27.
            mPbObd.setProgress(values[0] + 1);
            mTvObd.setText(CommonHelper.getString2(R.string.car_locating) + "(" + (values[0] + 1) + "/27)");
        }
    }

    /**
     * Reads the VIN directly first and falls back to the OBD protocol scan when that read fails.
     */
    @SuppressLint("StaticFieldLeak")
    public final class VinReadTask extends AsyncTask<String, Void, Integer> {

        @Override
        public final Integer doInBackground(String... strings) {
            JNIConstant.VIN_CODE = Communication.GetVinCode();
            if (!TextUtils.isEmpty(JNIConstant.VIN_CODE)
                    && JNIConstant.VIN_CODE.length() >= 17) {
                String vinCode = JNIConstant.VIN_CODE.substring(0, 17);
                // Posted to the main thread because doInBackground runs on a worker thread; any
                // characters past the 17th are dropped.
                mainHandler.post(() -> setVinText(vinCode));
            } else {
                JNIConstant.VIN_CODE = "";
                // Executed from this worker thread, so the OBD task's onPreExecute runs here too;
                // with the default serial executor, the OBD task starts once this task returns.
                ObdVinLocateTask obdVinLocateTask = new ObdVinLocateTask();
                obdVinLocateTask.execute();
            }
            return 0;
        }

    }

    @OnClick({R.id.ignore, R.id.next_step, R.id.iv_scan, R.id.iv_location, R.id.iv_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears car info and confirms; the checked tag is already saved by the checkbox
            // listener, so this put only repeats it.
            case R.id.ignore:
                SPUtils.getInstance().put("car_information", "");
                finishWithResult(true);
                if (mCbNoLongerRemind.isChecked())
                    SPUtils.getInstance().put("main_dialog_tag", true);
                break;
            case R.id.iv_dismiss:
                finishWithResult(false);
                break;
            case R.id.next_step:
                String vin = CommonHelper.getTrimmedText(mEdtVin);
                String plate_number = CommonHelper.getTrimmedText(mEdtLicensePlate);
                String mileage = CommonHelper.getTrimmedText(mEdtNowMileage);
                String last_mileage = CommonHelper.getTrimmedText(mEdtLastMileage);
                // Checks run in order and stop at the first failure: a VIN is present, it is
                // exactly 17 characters, a current mileage is given whenever a last mileage is,
                // and last does not exceed current (current 1000 with last 1500 shows the error).
                if (CommonHelper.checkNotEmpty(vin, CommonHelper.getString2(R.string.not_vin_hint1))) {
                    CommonHelper.forceFocus(mEdtVin);
                } else if (vin.length() != 17) {
                    CommonHelper.showToast(R.string.not_vin_hint2);
                } else if (TextUtils.isEmpty(mileage) && !TextUtils.isEmpty(last_mileage)) {
                    ToastUtils2.show(String.format(CommonHelper.getString2(R.string.plase_input), CommonHelper.getString2(R.string.now_maintenance_mileage)).replace(":", ""));
                    CommonHelper.forceFocus(mEdtNowMileage);
                } else if (!TextUtils.isEmpty(mileage) && !TextUtils.isEmpty(last_mileage) && Integer.parseInt(last_mileage) > Integer.parseInt(mileage)) {
                    CommonHelper.showToast(R.string.kilometer_input_error);
                } else {
                    CarInformationBean carInformationBean = new CarInformationBean();
                    carInformationBean.setVinCode(vin);
                    carInformationBean.setLicensePlate(plate_number);
                    carInformationBean.setNowMileage(mileage);
                    carInformationBean.setLastMileage(last_mileage);

                    SPUtils.getInstance().put("car_information", JsonUtils.toJson(carInformationBean));
                    // Saves the details as JSON and makes the entered VIN the shared VIN for later
                    // device calls.
                    JNIConstant.VIN_CODE = vin;
                    finishWithResult(true);
                }
                break;
            case R.id.iv_location:
                hideKeyboard();
                // Without a device connection, only a toast is shown and no read starts.
                if (JNIConstant.VciStatus == 0) {
                    CommonHelper.showToast(R.string.con_tip);
                    return;
                }
                VinReadTask vinReadTask = new VinReadTask();
                vinReadTask.execute();
                break;
            case R.id.iv_scan:
                hideKeyboard();
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(mContext, MyCaptureActivity.class);
                            // The scan result arrives in mActivity's onActivityResult with request
                            // code 995, not in this dialog.
                            mActivity.startActivityForResult(intent, 995);
                        } else {
                            CommonHelper.showToast(R.string.scan_permission);
                        }
                    }

                });
                break;
        }
    }

    @Override
    public final void show() {
        if (!CameraAvailability.hasCamera()) {
            // INVISIBLE keeps the icon's space, so the layout does not shift when no camera is
            // present.
            mIvScan.setVisibility(View.INVISIBLE);
        } else {
            mIvScan.setVisibility(View.VISIBLE);
        }
        super.show();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Context context = getContext();
            // A touch down outside the window hides the keyboard and is consumed, so the touch
            // does not reach the superclass handler.
            if (isOutOfBounds(context, event)) {
                hideKeyboard();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        // Coordinates are relative to the window, with a slop margin on each side; for example,
        // with slop 10 and width 960, x 971 is outside and x 965 is inside.
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public final void setVinText(String vin) {
        mEdtVin.setText(vin);
        // Places the cursor after the last character.
        mEdtVin.setSelection(vin.length());
    }

}
