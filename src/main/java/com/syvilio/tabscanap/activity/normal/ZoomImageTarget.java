/*
 * Glide target for ZoomLoadTask's bitmap load. Either outcome hides the loading panel. A failure
 * shows the error view, which can be clicked to retry; a success hands the bitmap to the zoom
 * view.
 */
package com.syvilio.tabscanap.activity.normal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ZoomImageTarget extends SimpleTarget<Bitmap> {
    public final ZoomLoadTask loadTask;

    public ZoomImageTarget(ZoomLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        ZoomLoadTask task = loadTask;
        task.activity.mShapeDialogLl.setVisibility(View.GONE);
        task.activity.mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap o, @Nullable Transition<? super Bitmap> transition) {
        Bitmap resource = o;
        ZoomLoadTask task = loadTask;
        task.activity.mShapeDialogLl.setVisibility(View.GONE);

        int height = resource.getHeight();
        // Bitmaps taller than 4000 px are scaled by 4000/height on both axes, so a 3000x8000
        // bitmap becomes 1500x4000; shorter ones are passed on unchanged.
        if (height > 4000) {
            float ratio = 4000f / height;
            resource = ImageUtils.compressByScale(resource, ratio, ratio);
            task.activity.mZoomImageView.setBitMap(resource);
        } else {
            task.activity.mZoomImageView.setBitMap(resource);
        }
    }
}
