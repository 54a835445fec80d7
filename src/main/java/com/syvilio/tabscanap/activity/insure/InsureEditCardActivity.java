/*
 * Lets the user correct a plate and a VIN, prefilled from the intent, using a custom on-screen
 * keyboard. Tapping a field sets focusedField and shows the keyboard. The keyboard callbacks
 * onInput, onDelete and onClose edit or release the focused field, and refreshFocus syncs the
 * selection state and keyboard mode after each change. The text-change hooks keep the Editable
 * references current and move focus forward: a plate of 8 characters hands focus to the VIN, and a
 * 17-character VIN closes the keyboard. OK validates both values and opens
 * InsureDiagSelectActivity.
 */
package com.syvilio.tabscanap.activity.insure;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.VinUtils;
import com.syvilio.tabscanap.util.LicensePlateKeyboardListener;

public class InsureEditCardActivity extends BaseActivity implements LicensePlateKeyboardListener.KeyboardCallback {
    @BindView(R.id.input_license_plate)
    LinearLayout licensePlateKeyBoard;
    @BindView(R.id.ocr_plate)
    TextView ocrPlate;
    @BindView(R.id.ocr_vin)
    TextView ocrVin;

    public LicensePlateKeyboardListener keyboardController;
    /**
     * Captured from the text-change callbacks. They stay null until a field's text first changes,
     * and until then input sets the text directly.
     */
    public Editable plateEditable, vinEditable;
    /**
     * 0 means plate, 1 means VIN and -1 means none after closing. It starts at 0 because int
     * fields default to zero.
     */
    public int focusedField;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insure_edit_card;
    }

    @Override
    public void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.write_on), false);

        keyboardController = new LicensePlateKeyboardListener(licensePlateKeyBoard, this);
        keyboardController.keyboardView.setEnableChange(false);

        Intent intent = getIntent();
        if (intent != null) {
            String vin = intent.getStringExtra("insure_vin");
            String plate = intent.getStringExtra("insure_plate");

            ocrPlate.setText(plate);
            ocrVin.setText(vin);
        }
    }

    @OnClick({R.id.ocr_plate, R.id.ocr_vin})
    public void onPlateClicked(View view) {
        // Only these two ids are bound here, so every click sets a focus.
        switch (view.getId()) {
            case R.id.ocr_plate:
                focusedField = 0;
                break;
            case R.id.ocr_vin:
                focusedField = 1;
                break;
        }
        refreshFocus();
        licensePlateKeyBoard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrientationInit() {
        onClose();
    }

    @Override
    public void onInput(char code) {
        if (focusedField == 0) {
            if (plateEditable != null) {
                // Appending and setting the text back fires plateTextChanged, which moves focus to
                // the VIN at length 8.
                plateEditable.append(Character.toString(code));
                ocrPlate.setText(plateEditable);
            } else {
                // Setting the first character fires the text watcher, which stores the Editable
                // used for later appends.
                ocrPlate.setText(Character.toString(code));
            }
        } else if (focusedField == 1) {
            if (vinEditable != null) {
                vinEditable.append(Character.toString(code));
                ocrVin.setText(vinEditable);
            } else {
                ocrVin.setText(Character.toString(code));
            }
        }
        refreshFocus();
    }

    @Override
    public void onDelete() {
        // Deleting from an empty focused field does nothing. With focusedField at -1, neither
        // branch below runs.
        if (ocrVin.getText().length() == 0 && focusedField == 1 || ocrPlate.getText().length() == 0 && focusedField == 0) {
            return;
        }

        if (focusedField == 0) {
            // Removes the last character, so "ABC" becomes "AB".
            ocrPlate.setText(plateEditable.delete(plateEditable.length() - 1, plateEditable.length()));
        } else if (focusedField == 1) {
            ocrVin.setText(vinEditable.delete(vinEditable.length() - 1, vinEditable.length()));
        }
        refreshFocus();
    }

    @Override
    public void onClose() {
        if (licensePlateKeyBoard != null) {
            licensePlateKeyBoard.setVisibility(View.GONE);
            // A value of -1 clears both selections in refreshFocus.
            focusedField = -1;
            refreshFocus();
        }
    }

    public void refreshFocus() {
        ocrPlate.setSelected(false);
        ocrVin.setSelected(false);
        // Province mode is on only while the plate field is focused and empty.
        keyboardController.keyboardView.setProvinceMode(focusedField == 0 && ocrPlate.getText().length() == 0);
        // A focused, non-empty plate turns highlightQ off; every other state sets all three flags
        // to true.
        if (focusedField == 0 && ocrPlate.getText().length() > 0) {
            keyboardController.keyboardView.highlightI = true;
            keyboardController.keyboardView.highlightO = true;
            keyboardController.keyboardView.highlightQ = false;
        } else {
            keyboardController.keyboardView.highlightI = true;
            keyboardController.keyboardView.highlightO = true;
            keyboardController.keyboardView.highlightQ = true;
        }

        if (focusedField == 0) {
            ocrPlate.setSelected(true);
        } else if (focusedField == 1) {
            ocrVin.setSelected(true);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOKClicked() {
        String plate = ocrPlate.getText().toString();
        String vin = ocrVin.getText().toString();

        // The checks run in order and stop at the first failure: empty plate, plate under 7
        // characters, empty VIN, then a VIN under 17 characters or one failing isValidVin. For
        // example, a 7-character plate with a 16-character VIN shows vin_error.
        if (TextUtils.isEmpty(plate)) {
            CommonHelper.showToast(R.string.plate_empty);
            return;
        }
        if (plate.length() < 7) {
            CommonHelper.showToast(R.string.plate_error);
            return;
        }
        if (TextUtils.isEmpty(vin)) {
            CommonHelper.showToast(R.string.vin_empty);
            return;
        }
        if (vin.length() < 17 || !VinUtils.isValidVin(vin)) {
            CommonHelper.showToast(R.string.vin_error);
            return;
        }

        // This activity is not finished here; InsureDiagSelectActivity closes it in its
        // onCreateInit.
        Intent intent = new Intent();
        intent.setClass(rootActivity, InsureDiagSelectActivity.class);
        intent.putExtra("insure_vin", vin);
        intent.putExtra("insure_plate", plate);
        startActivity(intent);
    }

    @OnTextChanged(R.id.ocr_plate)
    public void plateTextChanged(Editable e) {
        plateEditable = e;
        // Only a length of exactly 8 moves focus, so a 7-character plate passes OK but keeps focus
        // on the plate.
        if (e.length() == 8) {
            focusedField = 1;
            refreshFocus();
        }
    }

    @OnTextChanged(R.id.ocr_vin)
    public void vinTextChanged(Editable e) {
        vinEditable = e;
        // At 17 characters, the VIN length required by onBtnOKClicked, the keyboard hides.
        if (e.length() == 17) {
            onClose();
        }
    }
}
