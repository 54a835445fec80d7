/*
 * Binds MyCaptureActivity's flash button to mFlashIbtn with a FlashClickListener and gives
 * gallery_tv a GalleryClickListener; both call onViewClicked, which tells them apart by view id.
 * unbind does nothing, so these bindings stay in place.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class MyCaptureActivity_ViewBinding implements Unbinder
{
	@UiThread
    public MyCaptureActivity_ViewBinding(MyCaptureActivity myCaptureActivity, View view) {
        View flashView = ViewFinder.findRequiredView(view, R.id.flash_ibtn, "field 'mFlashIbtn' and method 'onViewClicked'");
		myCaptureActivity.mFlashIbtn = ViewFinder.castView(flashView, R.id.flash_ibtn, "field 'mFlashIbtn'", ImageView.class);
		flashView.setOnClickListener(new FlashClickListener(myCaptureActivity));

		View galleryView = ViewFinder.findRequiredView(view, R.id.gallery_tv, "method 'onViewClicked'");
		galleryView.setOnClickListener(new GalleryClickListener(myCaptureActivity));
    }

    @Override
    public void unbind() {
    }
}
