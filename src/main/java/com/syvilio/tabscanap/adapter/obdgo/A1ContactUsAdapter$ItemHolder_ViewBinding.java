/*
 * Fills the icon, text and unread-mark fields of an A1ContactUsAdapter.ItemHolder from its
 * inflated row. Each view is looked up by id and cast to its field's type, and unbind leaves the
 * fields set.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1ContactUsAdapter$ItemHolder_ViewBinding implements Unbinder {
    @UiThread
    public A1ContactUsAdapter$ItemHolder_ViewBinding(A1ContactUsAdapter.ItemHolder target, View source) {
        // The text field is found under the contact_item id, not an id matching its own name.
        target.contactImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contact_image, "field 'contactImage'"), R.id.contact_image, "field 'contactImage'", ImageView.class);
        target.contactContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contact_item, "field 'contactContent'"), R.id.contact_item, "field 'contactContent'", TextView.class);
        target.contactUnread = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contact_unread, "field 'contactUnread'"), R.id.contact_unread, "field 'contactUnread'", ImageView.class);
    }

    /**
     * No references are released on unbind.
     */
    @Override
    public void unbind() {
    }
}
