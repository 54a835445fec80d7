/*
 * Landscape screen that reads a vehicle license card by OCR. A camera preview runs behind a crop
 * frame whose size is computed in onCreateInit. A shot goes to a one-shot preview callback, while
 * a gallery image is compressed to JPEG bytes that sendOcrRequest sends as Base64 text. The plate
 * and VIN results land in two text fields, which a custom plate keyboard edits through onInput and
 * onDelete according to focusedField. The flags ocrInProgress, previewActive and surfaceReady
 * coordinate the surface callback, onResume/onPause and the OCR round trip around the static
 * CameraManager2.instance, and okClick validates both values before opening the diagnosis
 * selection screen.
 */
package com.syvilio.tabscanap.activity.insure;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.FlashlightHelper;
import com.syvilio.tabscanap.util.LicensePlateKeyboardListener;
import com.syvilio.tabscanap.util.VinUtils;
import com.syvilio.tabscanap.widget.hardcustom.LicensePlateKeyBoardView;

import app.dispatch2.ScreenInfo;

import callback.AutoFocusListener;
import callback.PreviewCallbackHandler;

import app.ocr.ImageEncoder;
import app.ocr.OcrApi;
import ocr.OcrCallback;

import app.camera.CameraManager2;

/**
 * 保险拍摄行驶证界面
 */
public class InsureShootCardActivity extends BaseActivity implements LicensePlateKeyboardListener.KeyboardCallback{

    public static final int INITIAL_STATE = 0;

    @BindView(R.id.surface_view) SurfaceView surfaceView;
    @BindView(R.id.flash_ibtn) TextView flashIbtn;
    @BindView(R.id.ocr_scan) ImageView ocrScan;
    @BindView(R.id.crop_view1) View cropView1;
    @BindView(R.id.crop_view2) View cropView2;
    @BindView(R.id.ocr_crop) ImageView ocrCrop;
    @BindView(R.id.result_license_ocr) LinearLayout resultLicenseOcr;
    @BindView(R.id.ocr_img) ImageView ocrImg;
    @BindView(R.id.license_plate_key_board) LinearLayout licensePlateKeyBoard;
    @BindView(R.id.license_result) LinearLayout licenseResult;
    @BindView(R.id.license_pro) ProgressBar licensePro;
    @BindView(R.id.ocr_plate) TextView ocrPlate;
    @BindView(R.id.ocr_vin) TextView ocrVin;
    @BindView(R.id.btn_ok) TextView btnOk;
    /**
     * These hold the last plate and VIN, read from the result fields or handed over by the failure
     * callback; okClick and the skip button send them as the insure_plate and insure_vin extras.
     */
    public String vinText, plateText;

    /**
     * OCR的拍摄区域rect
     */
    public final Rect cropRect = new Rect();

    /**
     * Taken from surfaceView in onCreateInit and replaced by the holder passed to surfaceCreated;
     * startCamera opens the camera on whichever holder is current.
     */
    public SurfaceHolder surfaceHolder;
    /**
     * OCR图片的字节
     */
    public byte[] imageBytes;
    /**
     * 车牌键盘
     */
    public LicensePlateKeyboardListener keyboardHelper;

    /**
     * 是否新增修改行驶证在识别阶段,一切摄像头直切为false
     */
    public boolean ocrInProgress;

    /**
     * true表示已经请求过对焦
     */
    public boolean previewActive;

    /**
     * true，可以设定surfaceHolder
     */
    public boolean surfaceReady;


    /**
     * 0-车牌,1-VIN
     */
    public int focusedField;

    /**
     * The live Editable of each result field, captured by the text-change handlers. onInput
     * appends to it and onDelete trims it, and it stays null until its field first changes.
     */
    public Editable plateEditable;
    public Editable vinEditable;

    /**
     * Both callbacks get this activity. autoFocusCallback is passed to each requestAutoFocus, and
     * oneShotCallback is installed for a single frame by onInsureTakeClicked.
     */
    public final AutoFocusListener autoFocusCallback = new AutoFocusListener(this);
    public final PreviewCallbackHandler oneShotCallback = new PreviewCallbackHandler(this);
    /**
     * surface回调
     */
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // This guard keeps the camera from opening twice; once the surface exists, onResume
            // calls startCamera directly instead.
            if (!surfaceReady) {
                surfaceReady = true;
                surfaceHolder = holder;
                startCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Clearing the flag makes the next onResume register this callback again rather than
            // open the camera on a surface that is gone; the scan line stops only when a preview
            // was running.
            surfaceReady = false;
            if (CameraManager2.instance.previewing) {
                CameraManager2.instance.stopPreview();
                ocrScan.clearAnimation();
            }
        }
    };

    /**
     * 开启摄像头
     */

    public final void startCamera() {
        // Any exception while opening or configuring the camera is only printed, and the screen
        // stays without a preview.
        try {
            CameraManager2.instance.openCamera(surfaceHolder);
            // The focus area is the crop frame filled in onCreateInit, so that method has to run
            // before the camera starts.
            CameraManager2.instance.setFocusArea(cropRect);
            // While an OCR result is showing, the preview stays stopped; otherwise resumeScanning
            // restarts it and clears previewActive, so the check below then always requests one
            // autofocus.
            if (!ocrInProgress) {
                resumeScanning();
            }
            if (!previewActive) {
                previewActive = true;

                CameraManager2.instance.requestAutoFocus(autoFocusCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用OCR识别图片
     */
    public final void sendOcrRequest() {
        // Setting this keeps startCamera from restarting the preview during the request, and it
        // makes Back close the keyboard instead of leaving the screen.
        ocrInProgress = true;
        // Glide shows the image being recognized in the result panel while the request runs.
        com.bumptech.glide.Glide
                .with(this)
                .load(imageBytes)
                .into(ocrImg);
        // The progress bar stands in for the result fields until a callback calls resetInputs.
        licensePro.setVisibility(View.VISIBLE);
        licenseResult.setVisibility(View.GONE);
        resultLicenseOcr.setVisibility(View.VISIBLE);
        CameraManager2.instance.stopPreview();
        ocrScan.clearAnimation();
        String base64Image = null;
        if (imageBytes != null) base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        FileUtils2.formatFileSize(imageBytes.length);
        // Both callbacks clear ocrInProgress and call resetInputs, which hides the progress bar
        // and empties both fields. On success the fields are then filled with the recognized plate
        // and VIN. On failure the fields stay empty, and the returned values are kept only in
        // plateText and vinText.
        OcrApi.send("/v1.0/ocr/vehicle-license", base64Image, new OcrCallback() {
            @Override
            public void failed(String plate,String vin) {
                ocrInProgress = false;
                plateText=plate;
                vinText=vin;
                CommonHelper.showToast(R.string.ocr_error);
                resetInputs(InsureShootCardActivity.this);
            }

            @Override
            public void success(String jsonString, String plate,String vin) {
                ocrInProgress = false;
                resetInputs(InsureShootCardActivity.this);
                ocrPlate.setText(plate);
                ocrVin.setText(vin);
            }
        });
    }

    @Override
    public final void adjustOrientation() {
        // The crop geometry in onCreateInit treats the longer screen side as the width, which
        // matches this fixed landscape orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public final void beforeCreate() {
        // requestWindowFeature takes effect only if it is called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_insure_shoot_card;
    }

    @Override
    public final void onCreateInit() {
        CommonHelper.showToast(R.string.keep_net);
        resultLicenseOcr.setVisibility(View.GONE);
        // Back and skip to the manual edit screen go to onClick.
        findViewById(R.id.takephoto_cancel).setOnClickListener(this);
        findViewById(R.id.takephoto_jump).setOnClickListener(this);
        // Each creation puts a new CameraManager2 into the static field, and every camera call on
        // this screen goes through that field.
        CameraManager2.instance = new CameraManager2();
        // Because this starts false, the first onResume registers surfaceCallback and waits for
        // the surface instead of opening the camera.
        surfaceReady = false;
        //判断是否有闪光灯
        if (FlashlightHelper.hasFlash()) flashIbtn.setVisibility(View.VISIBLE);
        else flashIbtn.setVisibility(View.GONE);
        surfaceHolder = surfaceView.getHolder();
        // The longer and shorter screen sides are used as width and height, so the frame comes out
        // the same whichever way ScreenInfo was measured.
        int screenWidth = Math.max(ScreenInfo.screenWidth, ScreenInfo.screenHeight);
        int screenHeight = Math.min(ScreenInfo.screenWidth, ScreenInfo.screenHeight);
        // The frame height is 71% of the short side, and the width follows a 95:66 ratio. On
        // 1920x1080 the height is 766 (766.8 truncated) and the width is 766*95/66 = 1102.
        int ocrCropHeight = (int) (screenHeight * 0.71f);
        int ocrCropWidth = ocrCropHeight * 95 / 66;

        LinearLayout.LayoutParams ocrCropLp = (LinearLayout.LayoutParams) ocrCrop.getLayoutParams();
        ocrCropLp.width = ocrCropWidth;
        ocrCropLp.height = ocrCropHeight;
        ocrCrop.setLayoutParams(ocrCropLp);

        // cropView1 is a spacer whose width puts the frame's left edge at 47% of the horizontal
        // slack; with the numbers above, (1920-1102)*0.47 gives 384.
        int ocrCropLeft = (int) ((screenWidth - ocrCropWidth) * 0.47f);
        LinearLayout.LayoutParams cropViewLp1 = (LinearLayout.LayoutParams) cropView1.getLayoutParams();
        cropViewLp1.width = ocrCropLeft;
        cropView1.setLayoutParams(cropViewLp1);

        // cropView2 sets the top edge at 57% of the vertical slack: (1080-766)*0.57 gives 178. The
        // resulting cropRect is (384, 178, 1486, 944).
        int ocrCropTop = (int) ((screenHeight - ocrCropHeight) * 0.57f);
        LinearLayout.LayoutParams cropViewLp2 = (LinearLayout.LayoutParams) cropView2.getLayoutParams();
        cropViewLp2.height = ocrCropTop;
        cropView2.setLayoutParams(cropViewLp2);
        //OCR图片框的边界
        cropRect.set(ocrCropLeft, ocrCropTop, ocrCropLeft + ocrCropWidth, ocrCropTop + ocrCropHeight);

        // This activity is passed in as the KeyboardCallback that receives the keyboard's key
        // input.
        keyboardHelper = new LicensePlateKeyboardListener(licensePlateKeyBoard, this);
        keyboardHelper.keyboardView.setEnableChange(false);

    }

    /**
     * Dismissing the result panel goes back to live scanning.
     */
    @OnClick(R.id.cancel)
    public void cancelClick(View v) {
        ocrInProgress = false;
        resumeScanning();
    }

    @Override
    public final void onClose() {
        if (licensePlateKeyBoard != null) {
            licensePlateKeyBoard.setVisibility(View.GONE);
        }
        if (ocrImg != null) {
            ocrImg.setVisibility(View.VISIBLE);
        }
        // -1 matches no field, so updateKeyboardState selects neither field and onInput ignores
        // keys until a field is tapped again.
        focusedField = -1;
        updateKeyboardState();

    }

    @Override
    public final void onPause() {
        super.onPause();
        CameraManager2 manager = CameraManager2.instance;
        // The camera is released and nulled on every pause, so onResume has to open it again;
        // startCamera does that when the surface still exists.
        manager.stopPreview();
        Camera cm = manager.camera;
        if (cm != null) {
            cm.release();
            manager.camera = null;
        }
        ocrScan.clearAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If the surface survived the pause the camera reopens at once; otherwise surfaceCreated
        // opens it once the surface is ready.
        if (surfaceReady) {
            startCamera();
        } else {
            surfaceHolder.addCallback(surfaceCallback);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    public final void onBackPressed() {
        // While a result is showing, Back only hides the keyboard and clears the field focus; a
        // second press leaves the screen only after ocrInProgress has been cleared.
        if (ocrInProgress) {
            onClose();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.take_photo)
    public void onInsureTakeClicked() {
        // Without an open camera the shutter does nothing; otherwise only the next preview frame
        // is delivered to oneShotCallback.
        Camera cm = CameraManager2.instance.camera;
        if (cm != null) {
            cm.setOneShotPreviewCallback(oneShotCallback);
        }

    }

    @OnClick(R.id.flash_ibtn)
    public void onFlashIbtnClicked() {
        // toggleTorch returns the new torch state, and the button shows it through its selected
        // state.
        boolean flashOn = CameraManager2.instance.toggleTorch();
        flashIbtn.setSelected(flashOn);
    }

    // 对焦按钮
    @OnClick(R.id.focus)
    public void onFocusClick(View v) {
        previewActive = false;
        previewActive = true;
        // Autofocus is requested on every tap, whatever was requested before.
        CameraManager2.instance.requestAutoFocus(autoFocusCallback);
    }

    // 手动车牌图片
    @OnClick(R.id.gallery_tv)
    public void onGalleryTvClicked() {
        // The loading dialog stays up until onActivityResult dismisses it, after either a pick or
        // a cancel.
        showLoadingDialog();
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        // onActivityResult checks for request code 993 to recognize the picked image.
        startActivityForResult(photoPickerIntent, 993);
    }

    // 选择编辑车牌或VIN
    @OnClick({R.id.ocr_plate, R.id.ocr_vin})
    public void onPlateClicked(View v) {
        // focusedField chooses which field receives keyboard input; the photo is hidden while the
        // keyboard is shown.
        switch (v.getId()) {
            case R.id.ocr_plate:
                focusedField = 0;
                break;
            case R.id.ocr_vin:
                focusedField = 1;
                break;
        }
        updateKeyboardState();
        ocrImg.setVisibility(View.GONE);
        licensePlateKeyBoard.setVisibility(View.VISIBLE);
    }

    // 保存所更改的车牌或VIN数字
    @OnClick(R.id.btn_ok)
    public void okClick(View v) {
        // The checks run in this order: plate empty, plate under 7 characters, VIN empty, VIN
        // under 17 or failing VinUtils. The first failure shows its toast and returns. For
        // example, a 7-character plate with a 16-character VIN stops at the VIN check.
        plateText = ocrPlate.getText().toString();
        vinText = ocrVin.getText().toString();
        if (TextUtils.isEmpty(plateText)) {
        	CommonHelper.showToast(R.string.plate_empty);
            return;
        }
        if (plateText.length() < 7){
        	CommonHelper.showToast(R.string.plate_error);
        	return;
        }
        if (TextUtils.isEmpty(vinText)) {
        	CommonHelper.showToast(R.string.vin_empty);
            return;
        }
        if (vinText.length() < 17 || !VinUtils.isValidVin(vinText)) {
        	CommonHelper.showToast(R.string.vin_error);
        	return;
		}
        // The dialog is shown before the diagnosis selection screen starts and is not dismissed in
        // this method.
        showLoadingDialog();
		Intent in = new Intent();
		in.putExtra("insure_vin",vinText);
		in.putExtra("insure_plate",plateText);
		in.setClass(rootActivity,InsureDiagSelectActivity.class);
		startActivity(in);
    }

    @OnTextChanged(R.id.ocr_plate)
    public void plateTextChanged(Editable s) {
        plateEditable = s;
        // When the plate reaches 8 characters, input moves to the VIN field automatically.
        if (s.length() == 8) {
            focusedField = 1;
            updateKeyboardState();
        }
    }

    @OnTextChanged(R.id.ocr_vin)
    public void vinTextChanged(Editable s) {
        vinEditable = s;
        // A VIN of exactly 17 characters closes the keyboard through onClose.
        if (s.length() == 17) {
            onClose();
        }
    }

    public final void updateKeyboardState() {
        ocrPlate.setSelected(false);
        ocrVin.setSelected(false);
        //根据车牌字符串的长度来显示相对应的键盘
        keyboardHelper.keyboardView.setProvinceMode(focusedField == 0 && ocrPlate.getText().length() == 0);
            // Only when the focused plate already has text is highlightQ turned off; every other
            // case sets all three flags.
            if (focusedField == 0 && ocrPlate.getText().length() > 0) {
                LicensePlateKeyBoardView keyboardView = keyboardHelper.keyboardView;
                keyboardView.highlightI = true;
                keyboardView.highlightO = true;
                keyboardView.highlightQ = false;
            } else {
                LicensePlateKeyBoardView keyboardView = keyboardHelper.keyboardView;
                keyboardView.highlightI = true;
                keyboardView.highlightO = true;
                keyboardView.highlightQ = true;
            }

        // Both fields were deselected above, so only the focused field ends up selected, and -1
        // leaves none selected.
        switch (focusedField) {
            case 0:
                ocrPlate.setSelected(true);
                break;
            case 1:
                ocrVin.setSelected(true);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled picker, only dismisses the loading
        // dialog.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 993) {
                // The picked content URI is turned into a file path, and that file is compressed
                // to JPEG bytes for sendOcrRequest.
                Uri selectedImage = data.getData();
                String imagePath = FileUriUtils.getPathFromUri(rootActivity, selectedImage);
                imageBytes = ImageEncoder.compressToJpeg(imagePath);
                sendOcrRequest();//解析车牌
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
    }

    // 车牌键盘的功能键盘监听
    @Override
    public final void onInput(char key) {
        // Before a field's first text change its Editable is null, so the key replaces the field's
        // text. After that, the key is appended to the captured Editable, which is set back on the
        // view.
        switch (focusedField) {
            case 0://输入车牌字符
                if (plateEditable != null) {
                    plateEditable.append(Character.toString(key));
                    ocrPlate.setText(plateEditable);
                } else {
                    ocrPlate.setText(Character.toString(key));
                }
                break;
            case 1://输入的vin字符
                if (vinEditable != null) {
                    vinEditable.append(Character.toString(key));
                    ocrVin.setText(vinEditable);
                } else {
                    ocrVin.setText(Character.toString(key));
                }
                break;
            default:
                break;
        }
        updateKeyboardState();
    }

    @Override
    public final void onDelete() {
        // A delete on an empty focused field does nothing. Otherwise the last character of that
        // field's Editable is removed, so a 7-character plate becomes 6.
        if (ocrVin.getText().length() == 0 && focusedField == 1) return;
        if (ocrPlate.getText().length() == 0 && focusedField == 0) return;
        switch (focusedField) {
            case 0:
                ocrPlate.setText(plateEditable.delete(plateEditable.length() - 1, plateEditable.length()));
                break;
            case 1:
                ocrVin.setText(vinEditable.delete(vinEditable.length() - 1, vinEditable.length()));
                break;
            default:
                break;
        }
        updateKeyboardState();
    }

    @Override
    public void onClick(View view) {
        // Cancel acts like Back. Skip opens the manual edit screen with whatever is in the fields,
        // even if they are empty.
        switch (view.getId()){
            case R.id.takephoto_cancel:
                onBackPressed();
                break;
            case R.id.takephoto_jump:
                vinText = ocrVin.getText().toString();
				plateText = ocrPlate.getText().toString();
				Intent in = new Intent();
				in.putExtra("insure_vin",vinText);
				in.putExtra("insure_plate",plateText);
				in.setClass(rootActivity,InsureEditCardActivity.class);
				startActivity(in);
                break;
        }

    }

    /**
     * Card OCR answer for this screen; app.ocr.OcrCallback shows it on the activity.
     */
    public static final class ShootCardCallback extends app.ocr.OcrCallback {
        public final InsureShootCardActivity activity;

        public ShootCardCallback(InsureShootCardActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 重置OCR识别的内容
     */
    public static void resetInputs(InsureShootCardActivity activity) {
        com.alibaba.fastjson2.JSON.toJSONString(null);
        // Whichever OCR callback calls this, both fields are emptied, the progress bar is hidden
        // and the result area is shown.
        activity.ocrPlate.setText("");
        activity.ocrVin.setText("");
        activity.licensePro.setVisibility(View.GONE);
        activity.licenseResult.setVisibility(View.VISIBLE);

    }


    /**
     * 重新开启摄像头
     */
    @SuppressWarnings("deprecation")
	public final void resumeScanning() {
        // This returns to live scanning: the flag is cleared, the keyboard is closed, the result
        // panel is hidden, and the preview restarts only if the camera is open but idle.
        ocrInProgress = false;
        onClose();
        resultLicenseOcr.setVisibility(View.GONE);
        CameraManager2 manager = CameraManager2.instance;
        Camera cm = manager.camera;
        if (cm != null && !manager.previewing) {
            cm.startPreview();
            manager.previewing = true;
        }
        // Clearing this lets startCamera request a fresh autofocus right after a resume.
        previewActive = false;
        // The scan line sweeps at constant speed with no repeat limit until a stopPreview path
        // calls clearAnimation.
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_translate_t100_b100);
        mAnimation.setInterpolator(new LinearInterpolator());
        //循环的模式，必须是RESTART
        mAnimation.setRepeatMode(Animation.RESTART);
        //动画的次数，-1表示无限制。
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.start();
        ocrScan.setAnimation(mAnimation);

    }
}
