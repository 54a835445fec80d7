package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;

import app.dispatch2.ScreenInfo;
import com.syvilio.tabscanap.bean.normal.ContactUsBean;

/**
 * Click listener of contact
 */
public final class A1ContactUsAdapter$ContactClickListener implements View.OnClickListener {
    public final ContactUsBean contact;

    public A1ContactUsAdapter$ContactClickListener(ContactUsBean contact) {
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {

        // Action 0 does nothing when clicked; every other action code goes to
        // ScreenInfo.callActionIntent.
        switch (contact.getAction()) {
            case 0:

                break;
            default:
                ScreenInfo.callActionIntent(contact.getAction());
                break;
        }
    }
}
