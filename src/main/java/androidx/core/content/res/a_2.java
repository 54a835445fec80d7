/*
 * Runnable that shows the loading indicator of a BaseWithLayoutActivity; it also holds the kind
 * and the download callback given at construction.
 */
package androidx.core.content.res;

import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.bean.normal.DownloadCallback;

/**
 * Work posted while a download runs, chosen by kind: 1 shows the activity's loading indicator
 * until the download ends (BaseWithLayoutActivity, with the download's callback).
 */
public final class a_2 implements Runnable {
    public final int a;
    public final BaseWithLayoutActivity b;
    public final DownloadCallback c;

    public a_2(int kind, BaseWithLayoutActivity activity, DownloadCallback callback) {
        this.a = kind;
        this.b = activity;
        this.c = callback;
    }

    @Override
    public void run() {
        // A finishing activity is skipped, so the indicator never appears on a screen that is
        // closing.
        if (!b.isFinishing()) {
            b.showLoading();
        }
    }
}
