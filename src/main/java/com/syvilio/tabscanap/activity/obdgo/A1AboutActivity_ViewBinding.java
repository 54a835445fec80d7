/*
 * Connects A1AboutActivity's fields to the views of its layout and wires its two click handlers.
 * The superclass constructor runs first and binds the shared header views. Each field is then
 * found by id with findRequiredView and cast to its type with castView, with a text naming the
 * field passed along with the id. The privacy policy and disclaimers views get debounced listeners
 * that call the activity's matching methods.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1AboutActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1AboutActivity_ViewBinding(A1AboutActivity activity, View view) {
        super(activity, view);
        activity.appIcon = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.app_icon, "field 'appIcon'"), R.id.app_icon, "field 'appIcon'", ImageView.class);
        activity.productName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.product_name, "field 'productName'"), R.id.product_name, "field 'productName'", TextView.class);
        activity.appVersion = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.app_version, "field 'appVersion'"), R.id.app_version, "field 'appVersion'", TextView.class);
        activity.snCode = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.sn_code, "field 'snCode'"), R.id.sn_code, "field 'snCode'", TextView.class);
        activity.password = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.password, "field 'password'"), R.id.password, "field 'password'", TextView.class);
        activity.firmwareVersion = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.firmware_version, "field 'firmwareVersion'"), R.id.firmware_version, "field 'firmwareVersion'", TextView.class);
        activity.communicationVersion = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.communication_version, "field 'communicationVersion'"), R.id.communication_version, "field 'communicationVersion'", TextView.class);
        activity.dynamicVersion = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.dynamic_version, "field 'dynamicVersion'"), R.id.dynamic_version, "field 'dynamicVersion'", TextView.class);
        activity.companyInfo = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.co_info, "field 'companyInfo'"), R.id.co_info, "field 'companyInfo'", TextView.class);
        // testLine and testLayout are declared as plain View, so they are found but not cast.
        activity.testLine = ViewFinder.findRequiredView(view, R.id.test_line, "field 'testLine'");
        activity.testLayout = ViewFinder.findRequiredView(view, R.id.test_layout, "field 'testLayout'");
        // These views are looked up only to get listeners and are not kept in any field. Their
        // label names the method they lead to.
        ViewFinder.findRequiredView(view, R.id.privacy_policy, "method 'onPrivacyPolicyClicked'").setOnClickListener(new PrivacyPolicyClickListener(activity));
        ViewFinder.findRequiredView(view, R.id.disclaimers, "method 'onDisclaimersClicked'").setOnClickListener(new DisclaimersClickListener(activity));
    }
}
