/*
 * Runs a two-stage landscape camera flow that captures a vehicle's licence plate and then its VIN,
 * each sent as a base64 JPEG to an OCR endpoint, with results editable through a custom keyboard
 * before both strings are passed to the next activity. vinMode selects the stage; it drives the
 * crop frame size, the hint text and the endpoint, and okPlateClick moves it from plate to VIN.
 * onCreateInit must run before onResume, because it creates the CameraManager2 singleton, the
 * surface holder and the keyboard helper that later calls use. The camera opens from
 * surfaceCreated or, after a pause, directly from onResume. ocrRunning, focusing and photoBytes
 * are shared between the capture, recognition and reset steps.
 */
package com.syvilio.tabscanap.activity.insure;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.Camera;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson2.JSON;
import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.FlashlightHelper;
import com.syvilio.tabscanap.util.LicensePlateKeyboardListener;
import com.syvilio.tabscanap.util.VinUtils;
import com.syvilio.tabscanap.widget.hardcustom.LicensePlateKeyBoardView;

import app.dispatch2.ScreenInfo;

import app.camera.CameraManager2;

import callback.FocusRunnable;
import insure.PlateOcrCallback;
import callback.PreviewCallback;
import insure.VinOcrCallback;

import app.ocr.ImageEncoder;
import app.ocr.OcrApi;
import app.ocr.PlateOcrResult;
import app.ocr.VinOcrResult;

/**
 * Implements the keyboard callback so that the custom keyboard's onInput, onDelete and onClose
 * edit whichever result field inputMode selects.
 */
public class InsureShootPlateActivity extends BaseActivity implements
        LicensePlateKeyboardListener.KeyboardCallback {
    /**
     * Its width is set in layoutCropViews to the left gap before the crop frame.
     */
    @BindView(R.id.ocr_crop1)
    View cropView1;
    /**
     * Its height is set to the gap above the crop frame, and it also shows the hint text for the
     * current stage.
     */
    @BindView(R.id.ocr_crop2)
    TextView cropView2;
    @BindView(R.id.ocr_plate_img)
    ImageView ocrPlateImg;
    @BindView(R.id.ocr_vin_img)
    ImageView ocrVinImg;
    @BindView(R.id.ocr_plate)
    TextView ocrPlate;
    @BindView(R.id.ocr_vin)
    TextView ocrVin;
    @BindView(R.id.plate_result)
    LinearLayout plateResult;
    @BindView(R.id.plate_pro)
    ProgressBar platePro;
    @BindView(R.id.vin_result)
    LinearLayout vinResult;
    @BindView(R.id.vin_pro)
    ProgressBar vinPro;
    @BindView(R.id.input_license_plate)
    LinearLayout licensePlateKeyBoard;
    /**
     * Holds the VIN field's Editable as captured by vinTextChanged; onInput and onDelete change it
     * in place, and it stays null until the field first reports a text change.
     */
    public Editable vinText;

    /**
     * Only okPlateClick sets this to true, which switches the crop proportions, the hint text and
     * the OCR endpoint to the VIN stage.
     */
    public boolean vinMode = false; // VIN识别模式

    /**
     * Fills the VIN field from vinRecognized, or empties it when there is no result, then swaps
     * the progress bar for the result row.
     */
    public static void showVinResult(InsureShootPlateActivity activity) {
        JSON.toJSONString(activity.vinRecognized);
        if (activity.vinRecognized != null) {
            activity.ocrVin.setText(activity.vinRecognized.getVin());
        } else {
            activity.ocrVin.setText("");
        }
        activity.vinPro.setVisibility(View.GONE);
        activity.vinResult.setVisibility(View.VISIBLE);
    }

    /**
     * Works like showVinResult but for the plate: a null plateRecognized leaves the field empty,
     * which okPlateClick later rejects with the plate_empty toast.
     */
    public static void showPlateResult(InsureShootPlateActivity activity) {
        if (activity.plateRecognized != null) {
            activity.ocrPlate.setText(activity.plateRecognized.getPlateNumber());
        } else {
            activity.ocrPlate.setText("");
        }
        activity.platePro.setVisibility(View.GONE);
        activity.plateResult.setVisibility(View.VISIBLE);
    }

    /**
     * The VIN field uses the literal 1 as its mode, and -1 (set by onClose) means no field is
     * being edited.
     */
    public static final int MODE_PLATE = 0;

    /**
     * Chooses which field the keyboard edits, then hides both photo thumbnails and shows the
     * keyboard in their place.
     */
    @OnClick({R.id.ocr_plate, R.id.ocr_vin})
    public void onPlateClicked(View view) {
        switch (view.getId()) {
            case R.id.ocr_plate:
                // 车牌
                inputMode = MODE_PLATE;
                break;
            case R.id.ocr_vin:
                // vin
                inputMode = 1;
                break;
        }
        refreshInputState();
        ocrVinImg.setVisibility(View.GONE);
        ocrPlateImg.setVisibility(View.GONE);
        licensePlateKeyBoard.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the field's Editable so the keyboard can append to it; when an eighth character
     * arrives the keyboard closes by itself. okPlateClick still accepts a seven-character plate.
     */
    @OnTextChanged({R.id.ocr_plate})
    public void plateTextChanged(Editable text) {
        plateText = text;
        if (text.length() == 8) {
            onClose();
        }
    }

    /**
     * A VIN is 17 characters, so reaching that length closes the keyboard, the same way the plate
     * field does at 8.
     */
    @OnTextChanged({R.id.ocr_vin})
    public void vinTextChanged(Editable text) {
        vinText = text;
        if (text.length() == 17) {
            onClose();
        }
    }

    // ============================================================================
    // 输入状态
    // ============================================================================

    public int inputMode;

    public Editable plateText;

    public LicensePlateKeyboardListener keyboardHelper;

    /**
     * Appends to the stored Editable and sets it back on the view. If no Editable has been
     * captured yet, it sets just the typed character; that setText fires the text-change handler,
     * which stores the Editable for the next keystroke.
     */
    @Override
    public void onInput(char input) {
        switch (inputMode) {
            case MODE_PLATE:
                if (plateText != null) {
                    plateText.append(Character.toString(input));
                    ocrPlate.setText(plateText);
                } else {
                    ocrPlate.setText(Character.toString(input));
                }
                break;
            case 1:
                if (vinText != null) {
                    vinText.append(Character.toString(input));
                    ocrVin.setText(vinText);
                } else {
                    ocrVin.setText(Character.toString(input));
                }
                break;
        }
        refreshInputState();
    }


    /**
     * Does nothing when the active field is empty. When inputMode is -1 the switch matches no
     * case. The delete relies on the text-change handlers having stored an Editable whenever the
     * field holds text.
     */
    @Override
    public void onDelete() {
        if (ocrVin.getText().length() == 0 && inputMode == 1) {
            return;
        }
        if (ocrPlate.getText().length() == 0 && inputMode == MODE_PLATE) {
            return;
        }
        switch (inputMode) {
            case MODE_PLATE:
                ocrPlate.setText(plateText.delete(plateText.length() - 1, plateText.length()));
                break;
            case 1:
                ocrVin.setText(vinText.delete(vinText.length() - 1, vinText.length()));
                break;
        }
        refreshInputState();
    }

    /**
     * The views are null-checked before use. Setting inputMode to -1 makes refreshInputState
     * select neither field.
     */
    @Override
    public void onClose() {
        if (licensePlateKeyBoard != null) {
            licensePlateKeyBoard.setVisibility(View.GONE);
        }
        if (ocrVinImg != null) {
            ocrVinImg.setVisibility(View.VISIBLE);
        }
        if (ocrPlateImg != null) {
            ocrPlateImg.setVisibility(View.VISIBLE);
        }
        inputMode = -1;
        refreshInputState();
    }

    /**
     * Needs keyboardHelper, which onCreateInit creates. Province mode is on only while the plate
     * is being edited and is still empty, so the first key is a province character. Once the plate
     * has a character, highlightQ turns false; in every other case all three flags stay true.
     */
    public final void refreshInputState() {
        ocrPlate.setSelected(false);
        ocrVin.setSelected(false);
        keyboardHelper.keyboardView.setProvinceMode(inputMode == MODE_PLATE && ocrPlate.getText().length() == 0);
        LicensePlateKeyBoardView keyboardView = keyboardHelper.keyboardView;
        if (inputMode == MODE_PLATE && ocrPlate.getText().length() > 0) {
            keyboardView.highlightI = true;
            keyboardView.highlightO = true;
            keyboardView.highlightQ = false;
        } else {
            keyboardView.highlightI = true;
            keyboardView.highlightO = true;
            keyboardView.highlightQ = true;
        }
        switch (inputMode) {
            case MODE_PLATE:
                ocrPlate.setSelected(true);
                break;
            case 1:
                ocrVin.setSelected(true);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_insure_shoot_plate;
    }

    /**
     * requestWindowFeature only works before the content view is set, which is why this runs in
     * the pre-create hook.
     */
    @Override
    public final void beforeCreate() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public final void adjustOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public final void onCreateInit() {
        // Creates a fresh CameraManager2 singleton and clears surfaceReady, so a new activity
        // instance never reuses camera state from a previous one.
        CommonHelper.showToast(R.string.keep_net);
        resultPlateOcr.setVisibility(View.GONE);
        // Back and skip to the manual edit screen go to onClick.
        findViewById(R.id.takephoto_cancel).setOnClickListener(this);
        findViewById(R.id.takephoto_jump).setOnClickListener(this);
        CameraManager2.instance = new CameraManager2();
        surfaceReady = false;
        if (FlashlightHelper.hasFlash()) {
            flashIbtn.setVisibility(View.VISIBLE);
        } else {
            flashIbtn.setVisibility(View.GONE);
        }

        // onResume uses this holder to register surfaceCallback, so it must be assigned here
        // first.
        surfaceHolder = surfaceView.getHolder(); // 得到显示类
        layoutCropViews();
        keyboardHelper = new LicensePlateKeyboardListener(licensePlateKeyBoard, this);
        keyboardHelper.keyboardView.setEnableChange(false);
    }

    /**
     * The crop frame in screen pixels, used as the camera focus area; layoutCropViews recomputes
     * it for each stage.
     */
    public final Rect previewRect = new Rect();
    public final FocusRunnable focusCallback = new FocusRunnable(this);
    public boolean surfaceReady;
    public SurfaceHolder surfaceHolder;
    public boolean focusing;

    /**
     * surfaceCreated opens the camera only once per surface, and the surfaceReady guard also makes
     * callbacks registered more than once harmless. surfaceDestroyed only stops the preview;
     * onPause releases the camera.
     */
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (surfaceReady) {
                return;
            }
            surfaceReady = true;
            surfaceHolder = holder;
            openCamera();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
            CameraManager2 m = CameraManager2.instance;
            if (m.previewing) {
                m.stopPreview(); // 终止相机预览
            }
        }
    };

    @BindView(R.id.ocr_crop)
    ImageView ocrCrop;

    // 设置识别裁剪区域
    public final void layoutCropViews() {
        // Uses the larger dimension as the width because the activity is forced to landscape. For
        // a 1920x1080 screen in plate mode: cropH=356, cropW=1094, cropWGap=(826*0.43)=355 and
        // cropHGap=(724*0.5)=362, giving the rect (355,362,1449,718). In VIN mode the result is
        // 270 by 1344 at (201,307).
        int width = Math.max(ScreenInfo.screenWidth, ScreenInfo.screenHeight);
        int height = Math.min(ScreenInfo.screenWidth, ScreenInfo.screenHeight);

        int cropH = (int) (height * (vinMode ? 0.25F : 0.33F));
        int cropW = (int) (width * (vinMode ? 0.7F : 0.57F));

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ocrCrop.getLayoutParams();
        lp.width = cropW;
        lp.height = cropH;
        ocrCrop.setLayoutParams(lp);

        int cropWGap = (int) ((width - cropW) * (vinMode ? 0.35F : 0.43F));
        lp = (LinearLayout.LayoutParams) cropView1.getLayoutParams();
        lp.width = cropWGap;
        cropView1.setLayoutParams(lp);

        int cropHGap = (int) ((height - cropH) * (vinMode ? 0.38F : 0.5F));
        lp = (LinearLayout.LayoutParams) cropView2.getLayoutParams();
        lp.height = cropHGap;
        cropView2.setLayoutParams(lp);

        previewRect.set(
                cropWGap,
                cropHGap,
                cropWGap + cropW,
                cropHGap + cropH
        );
    }

    // 打开摄像头
    public final void openCamera() {
        // Any exception is printed and swallowed, leaving the screen without a camera. The UI
        // resets to shooting only when no recognition is showing, so a result panel survives a
        // pause. The focusing flag prevents a second autofocus request while one is pending.
        try {
            CameraManager2.instance.openCamera(surfaceHolder);
            CameraManager2.instance.setFocusArea(previewRect); // 镜头设置对焦区域

            if (!ocrRunning) {
                resetShootState();
            }

            if (!focusing) {
                focusing = true;
                CameraManager2.instance.requestAutoFocus(focusCallback);  // 自动对焦
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 识别
    public final void recognizeImage() {
        // Stopping the preview freezes the captured frame. Setting ocrRunning makes openCamera
        // skip its reset and makes Back close only the keyboard. Base64.DEFAULT inserts line
        // breaks into the encoded string. The callback receives this activity so it can fill the
        // result fields.
        CameraManager2.instance.stopPreview();
        if (vinMode) {
            ocrRunning = true;
            Glide.with(this).load(photoBytes).into(ocrVinImg);
            vinPro.setVisibility(View.VISIBLE);
            vinResult.setVisibility(View.GONE);
            resultVinOcr.setVisibility(View.VISIBLE);

            String base64 = null;
            if (photoBytes != null) {
                base64 = Base64.encodeToString(photoBytes, Base64.DEFAULT);
            }
            FileUtils2.formatFileSize(photoBytes.length);
            int initialValue = AppInit.INITIAL_VALUE;
            OcrApi.send("/v1.0/ocr/vin", base64, new VinOcrCallback(this));
        } else {
            ocrRunning = true;
            Glide.with(this).load(photoBytes).into(ocrPlateImg);
            platePro.setVisibility(View.VISIBLE);
            plateResult.setVisibility(View.GONE);
            resultPlateOcr.setVisibility(View.VISIBLE);

            String base64 = null;
            if (photoBytes != null) {
                base64 = Base64.encodeToString(photoBytes, Base64.DEFAULT);
            }
            FileUtils2.formatFileSize(photoBytes.length);
            OcrApi.send("/v1.0/ocr/license-plate", base64, new PlateOcrCallback(this));
        }
    }

    /**
     * Read by showPlateResult and showVinResult; a null value shows an empty field.
     */
    public PlateOcrResult plateRecognized;
    public VinOcrResult vinRecognized;

    @OnClick(R.id.vin_cancel)
    public void cancelVinClick(View view) {
        resetShootState();
    }

    /**
     * An empty field shows vin_empty. Fewer than 17 characters, or a failed VinUtils.isValidVin
     * check, shows vin_error; a 16-character entry, for example, stops at the length check. Only a
     * valid VIN starts InsureDiagSelectActivity, carrying both values.
     */
    @OnClick(R.id.vin_ok)
    public void okVinClick(View view) {
        vinCode = ocrVin.getText().toString();
        boolean isValid = true;
        if (TextUtils.isEmpty(vinCode)) {
            CommonHelper.showToast(R.string.vin_empty);
            return;
        } else if (vinCode.length() < 17) {
            isValid = false;
        } else if (!VinUtils.isValidVin(vinCode)) {
            isValid = false;
        }
        if (!isValid) {
            CommonHelper.showToast(R.string.vin_error);
            return;
        }

        showLoadingDialog();
        Intent intent = new Intent();
        intent.putExtra("insure_vin", vinCode);
        intent.putExtra("insure_plate", plateNumber);
        intent.setClass(rootActivity, InsureDiagSelectActivity.class);
        startActivity(intent);
    }

    public String vinCode;
    public String plateNumber;

    @OnClick(R.id.plate_cancel)
    public void cancelPlateClick(View view) {
        resetShootState();
    }

    /**
     * The plate is rejected when it is empty or under 7 characters. Otherwise the crop frame is
     * laid out again with VIN proportions and the screen returns to shooting for the VIN stage.
     */
    @OnClick(R.id.plate_ok)
    public void okPlateClick(View view) {
        vinMode = true;
        plateNumber = ocrPlate.getText().toString();
        if (TextUtils.isEmpty(plateNumber)) {
            CommonHelper.showToast(R.string.plate_empty);
            return;
        } else if (plateNumber.length() < 7) {
            CommonHelper.showToast(R.string.plate_error);
            return;
        }
        layoutCropViews();
        resetShootState();
    }

    /**
     * Returns the screen to live shooting: it clears ocrRunning, closes the keyboard, hides both
     * result panels and shows the hint for the current stage. Clearing focusing lets the next
     * openCamera request autofocus. The preview is restarted directly, and the previewing flag is
     * set so it matches the camera again.
     */
    public final void resetShootState() {
        ocrRunning = false;
        onClose();
        resultPlateOcr.setVisibility(View.GONE);
        resultVinOcr.setVisibility(View.GONE);
        if (vinMode) {
            vinHintFocus.setVisibility(View.GONE);
            vinHintView.setVisibility(View.VISIBLE);
            cropView2.setText(CommonHelper.getString(R.string.shoot_vin_hint));
        } else {
            vinHintView.setVisibility(View.GONE);
            vinHintFocus.setVisibility(View.VISIBLE);
            cropView2.setText(CommonHelper.getString(R.string.shoot_plate_hint));
        }
        focusing = false;
        CameraManager2 instance = CameraManager2.instance;
        if (instance.camera != null && !instance.previewing) {
            instance.camera.startPreview();
            instance.previewing = true;
        }
    }

    public boolean ocrRunning;

    /**
     * After a pause the surface still exists and surfaceCreated will not fire again, so the camera
     * is reopened here; otherwise opening waits for the surface callback.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (surfaceReady) {
            openCamera();
        } else {
            surfaceHolder.addCallback(surfaceCallback);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    /**
     * Releasing the camera and nulling the reference means the take button and resetShootState
     * find no camera until it is reopened.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CameraManager2 cm = CameraManager2.instance;
        cm.stopPreview();
        Camera cam = cm.camera;
        if (cam != null) {
            cam.release();
            cm.camera = null;
        }
    }

    /**
     * Cancel goes through onBackPressed, so it respects ocrRunning. Skip passes whatever both
     * fields hold, possibly empty, to InsureEditCardActivity without validation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takephoto_cancel:
                onBackPressed();
                break;
            case R.id.takephoto_jump:
                vinCode = ocrVin.getText().toString();
                plateNumber = ocrPlate.getText().toString();

                Intent intent = new Intent();
                intent.putExtra("insure_vin", vinCode);
                intent.putExtra("insure_plate", plateNumber);
                intent.setClass(rootActivity, InsureEditCardActivity.class);
                startActivity(intent);
                break;
        }
    }

    @BindView(R.id.flash_ibtn)
    TextView flashIbtn;

    @OnClick(R.id.flash_ibtn)
    public void onFlashIbtnClicked() {
        // The button's selected state mirrors the torch state returned by the toggle.
        boolean state = CameraManager2.instance.toggleTorch();
        flashIbtn.setSelected(state);
    }

    @BindView(R.id.result_plate_ocr)
    LinearLayout resultPlateOcr;
    @BindView(R.id.result_vin_ocr)
    LinearLayout resultVinOcr;

    /**
     * The loading dialog shown here is dismissed in onActivityResult whether the pick succeeds or
     * is cancelled; 993 is the request code matched there.
     */
    @OnClick({R.id.gallery_tv, R.id.return_tv})
    public void onGalleryTvClicked() {
        showLoadingDialog();
        // 从相册获取图片
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 993);
    }

    /**
     * Only the next preview frame is delivered, once per tap; nothing happens while the camera is
     * released.
     */
    @OnClick(R.id.take_ibtn)
    public void onInsureTakeClicked() {
        Camera cm = CameraManager2.instance.camera;
        if (cm != null) {
            cm.setOneShotPreviewCallback(previewCallback); // 开启预览回调
        }
    }

    @BindView(R.id.surface)
    SurfaceView surfaceView;
    @BindView(R.id.focus)
    TextView vinHintFocus;
    @BindView(R.id.vin_hintview)
    ImageView vinHintView;

    @OnClick(R.id.vin_focus)
    public void onFocusClick(View v) {
        // Unlike openCamera, this sends a new autofocus request even if an earlier one may still
        // be pending.
        focusing = false;
        focusing = true;
        CameraManager2.instance.requestAutoFocus(focusCallback);
    }

    /**
     * Handles the single frame requested by onInsureTakeClicked and holds a reference to this
     * activity.
     */
    public final PreviewCallback previewCallback = new PreviewCallback(this);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The picked image is recognised under the current stage, so a gallery photo is sent
            // to the VIN endpoint once the plate has been accepted.
            if (requestCode == 993) { // 选择图片
                String path = FileUriUtils.getPathFromUri(rootActivity, data.getData());

                // The chosen file is compressed to JPEG bytes before recognizeImage encodes and
                // sends them.
                photoBytes = ImageEncoder.compressToJpeg(path);
                recognizeImage();
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
    }

    public byte[] photoBytes;

    @Override
    public final void onBackPressed() {
        // While a recognition is showing, Back only closes the keyboard; ocrRunning is cleared
        // only by resetShootState, through the cancel buttons or okPlateClick.
        if (ocrRunning) {
            onClose();
        } else {
            super.onBackPressed();
        }
    }
}
