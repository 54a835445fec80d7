/*
 * Binds ZoomViewActivity's zoom image, loading panel and error view by id through ViewFinder,
 * which looks each one up as required and casts it to the field type. The error view also gets an
 * ErrorViewClickListener, which routes its clicks to onViewClicked. unbind clears nothing.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ZoomImageView;

import ui.debounce.ViewFinder;

public class ZoomViewActivity_ViewBinding implements Unbinder {
    @UiThread
    public ZoomViewActivity_ViewBinding(ZoomViewActivity zoomViewActivity, View view) {
        zoomViewActivity.mZoomImageView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.zoomImageView, "field 'mZoomImageView'"), R.id.zoomImageView, "field 'mZoomImageView'", ZoomImageView.class);
        zoomViewActivity.mShapeDialogLl = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.shape_dialog_ll, "field 'mShapeDialogLl'"), R.id.shape_dialog_ll, "field 'mShapeDialogLl'", LinearLayout.class);
        // The error view is found once and reused for both the field and the click listener.
        View errorView = ViewFinder.findRequiredView(view, R.id.error_view, "field 'mErrorView' and method 'onViewClicked'");
        zoomViewActivity.mErrorView = ViewFinder.castView(errorView, R.id.error_view, "field 'mErrorView'", RelativeLayout.class);
        errorView.setOnClickListener(new ErrorViewClickListener(zoomViewActivity));
    }

    @Override
    public void unbind() {
    }
}
