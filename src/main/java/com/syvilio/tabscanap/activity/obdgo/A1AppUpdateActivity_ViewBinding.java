/*
 * Binds the header through the superclass, then finds and casts the app name, version and icon
 * views. It gives the app_update view a debounced AppUpdateClickListener that calls
 * appUpdateClick, so the network check and version request start from that view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1AppUpdateActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1AppUpdateActivity_ViewBinding(A1AppUpdateActivity activity, View view) {
        super(activity, view);
        activity.appName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.app_name, "field 'appName'"), R.id.app_name, "field 'appName'", TextView.class);
        activity.appVersion = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.app_version, "field 'appVersion'"), R.id.app_version, "field 'appVersion'", TextView.class);
        activity.appIcon = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.app_icon, "field 'appIcon'"), R.id.app_icon, "field 'appIcon'", ImageView.class);
        // The button view is not kept in a field; only its listener refers to the activity.
        ViewFinder.findRequiredView(view, R.id.app_update, "method 'appUpdateClick'").setOnClickListener(new AppUpdateClickListener(activity));
    }
}
