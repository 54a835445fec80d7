/*
 * Binds the views of the VCI screen layout into VciActivity's annotated fields. The constructor
 * looks up each of eight views by id in the given source view and casts it to its field's type,
 * passing a string that names the field. unbind does nothing, so the fields keep their views.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class VciActivity_ViewBinding implements Unbinder {
    @UiThread
    public VciActivity_ViewBinding(VciActivity target, View source) {
        target.botRefreshView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bot_refresh_view, "field 'botRefreshView'"), R.id.bot_refresh_view, "field 'botRefreshView'", LinearLayout.class);
        target.botImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bot_img, "field 'botImg'"), R.id.bot_img, "field 'botImg'", ImageView.class);
        target.botTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bot_tv, "field 'botTv'"), R.id.bot_tv, "field 'botTv'", TextView.class);
        target.openBtSwitch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.open_bt_switch, "field 'openBtSwitch'"), R.id.open_bt_switch, "field 'openBtSwitch'", SwitchCompat.class);
        target.btListViewLl = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bt_list_view_ll, "field 'btListViewLl'"), R.id.bt_list_view_ll, "field 'btListViewLl'", LinearLayout.class);
        target.vciBlueBondList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bt_connect_listview, "field 'vciBlueBondList'"), R.id.bt_connect_listview, "field 'vciBlueBondList'", ListView.class);
        target.vciBlueList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bt_noconnect_listview, "field 'vciBlueList'"), R.id.bt_noconnect_listview, "field 'vciBlueList'", ListView.class);
        target.btDevices = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bt_devices, "field 'btDevices'"), R.id.bt_devices, "field 'btDevices'", TextView.class);
    }

    /**
     * Empty body: the target's view fields are not cleared or nulled.
     */
    @Override
    public void unbind() {
    }
}
