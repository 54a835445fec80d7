/*
 * Each toggle clears the saved car_information string and stores the inverse of the switch under
 * main_dialog_tag, so checking it saves false.
 */
package app.listener;

import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;

public final class TipsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils s = SPUtils.getInstance();
        s.put("car_information", "");
        SPUtils.getInstance().put("main_dialog_tag", !isChecked);
    }
}
