/*
 * Binds the views of VciUpdateActivity's layout to its fields and wires its two buttons, carrying
 * out at runtime what the BindView and OnClick annotations declare. Each view is looked up by id
 * through ViewFinder.findRequiredView and cast to the field's type with castView. Each lookup
 * passes, along with the id, a text naming the target field or method. The update button is found
 * once and serves both the vciUpdateBtn field and its UpdateClickListener, while the connect
 * button only gets a ConnectClickListener.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.HorizontalProgressBar;

import ui.debounce.ViewFinder;

public class VciUpdateActivity_ViewBinding implements Unbinder {
    @UiThread
    public VciUpdateActivity_ViewBinding(VciUpdateActivity activity, View view) {
        activity.ivVciIcon = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.ivVciIcon, "field 'ivVciIcon'"), R.id.ivVciIcon, "field 'ivVciIcon'", ImageView.class);
        activity.tvVciName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvVciName, "field 'tvVciName'"), R.id.tvVciName, "field 'tvVciName'", TextView.class);
        activity.tvVciVerLocal = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvVciVerLocal, "field 'tvVciVerLocal'"), R.id.tvVciVerLocal, "field 'tvVciVerLocal'", TextView.class);
        // The same view instance is reused for both the field and the click listener.
        View view2 = ViewFinder.findRequiredView(view, R.id.vci_update_btn, "field 'vciUpdateBtn' and method 'onVciUpdateClick'");
        activity.vciUpdateBtn = ViewFinder.castView(view2, R.id.vci_update_btn, "field 'vciUpdateBtn'", Button.class);
        view2.setOnClickListener(new UpdateClickListener(activity));
        activity.layUpdate = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.layUpdate, "field 'layUpdate'"), R.id.layUpdate, "field 'layUpdate'", RelativeLayout.class);
        activity.tvVciVerNew = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvVciVerNew, "field 'tvVciVerNew'"), R.id.tvVciVerNew, "field 'tvVciVerNew'", TextView.class);
        activity.pb = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.pb, "field 'pb'"), R.id.pb, "field 'pb'", HorizontalProgressBar.class);
        activity.tvVciBrief = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvVciBrief, "field 'tvVciBrief'"), R.id.tvVciBrief, "field 'tvVciBrief'", TextView.class);
        activity.noConnectLL = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.noConnectLL, "field 'noConnectLL'"), R.id.noConnectLL, "field 'noConnectLL'", LinearLayout.class);
        activity.isConnectLL = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.isConnectLL, "field 'isConnectLL'"), R.id.isConnectLL, "field 'isConnectLL'", RelativeLayout.class);
        activity.vciLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.vci_lay, "field 'vciLay'"), R.id.vci_lay, "field 'vciLay'", RelativeLayout.class);
        View view3 = ViewFinder.findRequiredView(view, R.id.connect_bt_btn, "method 'onconnect_bt_btnClick'");
        // ConnectClickListener debounces taps before calling onconnect_bt_btnClick on the
        // activity.
        view3.setOnClickListener(new ConnectClickListener(activity));
    }

    @Override
    public void unbind() {
    }
}
