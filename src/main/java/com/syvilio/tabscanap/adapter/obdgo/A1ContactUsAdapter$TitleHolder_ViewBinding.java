/*
 * Fills the single title TextView of an A1ContactUsAdapter.TitleHolder from its inflated row, by
 * id lookup and cast. Unbind releases nothing.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1ContactUsAdapter$TitleHolder_ViewBinding implements Unbinder {
    @UiThread
    public A1ContactUsAdapter$TitleHolder_ViewBinding(A1ContactUsAdapter.TitleHolder target, View source) {
        target.contactTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contact_title, "field 'contactTitle'"), R.id.contact_title, "field 'contactTitle'", TextView.class);
    }

    /**
     * This is empty, so contactTitle stays bound.
     */
    @Override
    public void unbind() {
    }
}
