/*
 * Sets itself up as a one-line endless marquee and always reports itself as focused.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls by itself (marquee) when it is too long, without needing the
 * focus.
 */
public class MarqueeAutoTextView extends AppCompatTextView {

    public MarqueeAutoTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeAutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // The marquee scrolls only for a focused or selected view; claiming focus keeps it running
        // while another view holds the real focus.
        return true;
    }
}
