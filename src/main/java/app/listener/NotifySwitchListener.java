/*
 * Stores the inverse of the switch under notify_tag, so turning the switch on saves false and
 * turning it off saves true.
 */
package app.listener;

import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;

public final class NotifySwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("notify_tag", !isChecked);
    }
}
