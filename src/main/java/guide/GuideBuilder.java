/*
 * Collects the settings for a guide. build creates a Controller from them and posts a
 * ShowGuideTask to guide.h when the guide should appear.
 */
package guide;

import android.app.Activity;
import android.text.TextUtils;

import com.app.hubert.guide.core.Controller;

import java.util.ArrayList;

import guide.listener.GuideListener;

/**
 * 引导新手指南的Builder构建器
 */


public final class GuideBuilder {

    public final ArrayList pages;
    public final Activity activity;
    public String label;
    public boolean forceShow;
    /** Whether the guide closes by itself on a touch; off, only its close views end it. */
    public boolean autoDismiss = true;
    public GuideListener listener;

    public GuideBuilder(Activity activity) {
        pages = new ArrayList<>();
        this.activity = activity;
    }

    public final Controller build() {
        // label is required; a null or empty label throws before any Controller is made.
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        } else {
            Controller guide = new Controller(this);
            int showCount = guide.i.getInt(guide.c, 0);
            // Posts when guide.d is true or the count read by guide.i.getInt(guide.c, 0) is below
            // 1: a count of 0 posts, and a count of 1 with d false does not. The Controller is
            // returned either way.
            if (guide.d || showCount < 1) {
                ShowGuideTask task = new ShowGuideTask(guide, showCount);
                guide.h.post(task);
            }

            return guide;
        }
    }
}
