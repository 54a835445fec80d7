/*
 * Binding class for A1ContactUsActivity; it fills contactList from the given root view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * Binds the contact list after the parent binding sets up the shared header views.
 */
public class A1ContactUsActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1ContactUsActivity_ViewBinding(A1ContactUsActivity target, View source) {
        // super binds the shared views first. Then contact_list is found in source and cast to
        // RecyclerView, with the field name passed to both lookups.
        super(target, source);
        target.contactList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contact_list, "field 'contactList'"), R.id.contact_list, "field 'contactList'", RecyclerView.class);
    }
}
