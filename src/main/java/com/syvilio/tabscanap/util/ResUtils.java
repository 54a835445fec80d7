/*
 * Inherits CommonHelper's static members and adds one forwarding method for optional text rows.
 */
package com.syvilio.tabscanap.util;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Resources, texts and checks of the screens, as CommonHelper gives them.
 */
public final class ResUtils extends CommonHelper {

    /**
     * Shows the text in the view and its row; a blank text hides the row.
     */
    public static void setTextOrHide(String text, TextView textView, LinearLayout row) {
        // Passes the three arguments to CommonHelper's setOptionalText unchanged.
        setOptionalText(text, textView, row);
    }
}
