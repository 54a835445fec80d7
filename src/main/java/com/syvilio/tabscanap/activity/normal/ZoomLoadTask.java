/*
 * Runnable posted by ZoomViewActivity that loads linkUrl as a bitmap with Glide into a
 * ZoomImageTarget. It hides the error view first so that a retry starts with it hidden.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;

public final class ZoomLoadTask implements Runnable {
    public final ZoomViewActivity activity;

    public ZoomLoadTask(ZoomViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ZoomViewActivity host = activity;
        host.mErrorView.setVisibility(View.GONE);

        Glide.with(host.rootActivity).asBitmap().load(host.linkUrl).error(R.drawable.ic_error).into(new ZoomImageTarget(this));
    }
}
