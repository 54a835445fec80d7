/*
 * Handles a button press for a ButtonsAdapter. For the confirm action code it checks every input
 * item of the adapter's input event against that item's minimum and maximum, in hex or decimal,
 * and collects the 1-based numbers of the items that fail. Each item that passes is saved while
 * the loop runs, through a dispatch subscribed with an InputSaveSubscriber. The adapter's shared
 * inputItem and label fields carry the current item to that save. If no item fails, the press goes
 * on to the adapter's click listener; otherwise a toast lists the numbers that failed. Any other
 * action code is forwarded at once.
 */
package app.menu;

import android.text.TextUtils;
import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.adapter.diag.ButtonsAdapter;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.StringUtils;

import toast.ToastUtils2;

public final class InputConfirmListener implements android.view.View.OnClickListener {
    /**
     * Chooses whether the inputs are checked first, and is passed on to onButtonClick.
     */
    public final int actionCode;
    public final ButtonsAdapter adapter;
    public InputConfirmListener(ButtonsAdapter adapter, int actionCode) {
        this.adapter = adapter;
        this.actionCode = actionCode;
    }
    @Override
    public void onClick(View view) {
        // The input confirm action checks every input item against its range first
        if (actionCode == 50331648) {
            ButtonsAdapter buttonsAdapter = adapter;
            // Only a lone empty item gets the "not input" toast; with several items, empty texts
            // go through the range checks.
            if (buttonsAdapter.inputEvent.getInputItemList().size() == 1
                    && TextUtils.isEmpty(buttonsAdapter.inputEvent.getInputItemList().get(0).getText())) {
                CommonHelper.showToast(R.string.dispinput_not_input);
            } else {
                StringBuffer warnBuff = new StringBuffer();
                for (int i = 0; i < buttonsAdapter.inputEvent.getInputItemList().size(); i++) {
                    // The adapter's inputItem is set to the current item, and the save started
                    // below reads it from the adapter.
                    buttonsAdapter.inputItem = buttonsAdapter.inputEvent.getInputItemList().get(i);
                    final String min = buttonsAdapter.inputItem.getStrMinValue();
                    final String max = buttonsAdapter.inputItem.getStrMaxValue();
                    final String text = buttonsAdapter.inputItem.getText();

                    boolean minIsNumeric = StringUtils.isNumeric(buttonsAdapter.inputItem.getStrMinValue());
                    boolean maxIsNumeric = StringUtils.isNumeric(buttonsAdapter.inputItem.getStrMaxValue());
                    boolean textIsNumeric = StringUtils.isNumeric(buttonsAdapter.inputItem.getText());

                    final StringBuilder builder = new StringBuilder();
                    // Builds one F for each mask character, e.g. mask "ff" gives "FF";
                    // equalsIgnoreCase then matches it, so the hex branch is taken.
                    for (int k = 0; k < buttonsAdapter.inputItem.getStrMask().length(); k++) {
                        builder.append("F");
                    }
                    if (!TextUtils.isEmpty(buttonsAdapter.inputItem.getStrMask())
                            && buttonsAdapter.inputItem.getStrMask().equalsIgnoreCase(builder.toString())) {
                        boolean inRange = false;
                        int value = 0;
                        int maxTemp;
                        int minTemp;
                        try {
                            // Empty text counts as 0, and an empty limit leaves that side open.
                            // For example, min "0A", max "FF" and text "1F" give 10 <= 31 <= 255,
                            // which is in range; text "G1" throws, and the item counts as out of
                            // range.
                            if (!TextUtils.isEmpty(text)) {
                                value = Integer.parseInt(text, 16);
                            }
                            if (!TextUtils.isEmpty(min)) {
                                minTemp = Integer.parseInt(min, 16);
                            } else {
                                minTemp = Integer.MIN_VALUE;
                            }
                            if (!TextUtils.isEmpty(max)) {
                                maxTemp = Integer.parseInt(max, 16);
                            } else {
                                maxTemp = Integer.MAX_VALUE;
                            }
                            if (minTemp <= value && value <= maxTemp) {
                                inRange = true;
                            }
                        } catch (NumberFormatException e) {
                            inRange = false;
                            e.printStackTrace();
                        }
                        if (!inRange) {
                            warnBuff.append(i + 1).append(",");
                            continue;
                        }
                    } else if (minIsNumeric && maxIsNumeric && Float.valueOf(buttonsAdapter.inputItem.getStrMinValue()) <= Float.valueOf(buttonsAdapter.inputItem.getStrMaxValue())) {
                        if (!textIsNumeric) {
                            warnBuff.append(i + 1).append(",");
                            continue;
                        }
                        float val = Float.valueOf(buttonsAdapter.inputItem.getText());
                        // Both bounds are inclusive: with min 1 and max 10, a text of 10 passes
                        // and 10.5 fails.
                        if (val > Float.valueOf(buttonsAdapter.inputItem.getStrMaxValue()) || val < Float.valueOf(min)) {
                            warnBuff.append(i + 1).append(",");
                            continue;
                        }
                    } else if (minIsNumeric && !maxIsNumeric) {
                        if (!textIsNumeric) {
                            warnBuff.append(i + 1).append(",");
                            continue;
                        }
                        if (Float.valueOf(buttonsAdapter.inputItem.getText()) < Float.valueOf(buttonsAdapter.inputItem.getStrMinValue())) {
                            warnBuff.append(i + 1).append(",");
                            continue;
                        }
                    } else if (!minIsNumeric && maxIsNumeric) {
                        if (!textIsNumeric) {
                            warnBuff.append(i + 1).append(",");
                            continue;
                        }
                        if (Float.valueOf(buttonsAdapter.inputItem.getText()) > Float.valueOf(buttonsAdapter.inputItem.getStrMaxValue())) {
                            warnBuff.append(i + 1).append(",");
                            continue;
                        }
                    }
                    // Only items that pass reach here; each one is saved keyed by this label before
                    // the loop moves on, while the adapter still holds this item and label.
                    buttonsAdapter.label = JNIConstant.VehicleModel + buttonsAdapter.inputItem.getStrMask();
                    // One save is started per passing item, before it is known whether any other
                    // item fails.
                    reactive.RxObservable.create(new DispatchListener(
                            6,
                            buttonsAdapter)).subscribe(new InputSaveSubscriber(buttonsAdapter));
                }
                // An empty buffer means that no item failed.
                if (StringUtils.isBlank(warnBuff.toString())) {
                    if (buttonsAdapter.clickListener != null) {
                        buttonsAdapter.clickListener.onButtonClick(actionCode);
                    }
                } else {
                    // Drops the trailing comma, e.g. "2,4," becomes "2,4" in the toast.
                    String warnString = warnBuff.substring(0, warnBuff.length() - 1);
                    ToastUtils2.show(
                            CommonHelper.getString2(R.string.input_range_error1) + warnString + CommonHelper.getString2(R.string.input_range_error2));
                }
            }
        } else if (adapter.clickListener != null) {
            adapter.clickListener.onButtonClick(actionCode);
        }
    }
}
