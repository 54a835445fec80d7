/*
 * Runs on the UI thread once per step and shows the counter as "Ns"; at 0 it turns the label blue,
 * enables it again and replaces the text with the getAgain string.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscana1.R;

public final class CountdownTick implements Runnable {
    public final CountdownThread thread;

    public CountdownTick(CountdownThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        CountdownThread countdown = this.thread;
        countdown.textView.setText(countdown.counter[0] + "s");
        if (countdown.counter[0] == 0) {
            countdown.textView.setTextColor(CommonHelper.getColorRes(R.color.color_blue8));
            countdown.textView.setEnabled(true);
            countdown.textView.setText(CommonHelper.getString2(R.string.getAgain));
        }
    }
}
