/*
 * Binds VideoPlayActivity's player view and controller from the given root view. Each id is looked
 * up with ViewFinder.findRequiredView and cast to its field type with castView, and both calls
 * receive a description of the field.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.PlayerController;
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK;

import ui.debounce.ViewFinder;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity videoPlayActivity, View view) {
        videoPlayActivity.vp_ijk = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.vp_ijk, "field 'vp_ijk'"), R.id.vp_ijk, "field 'vp_ijk'", VideoPlayerIJK.class);
        videoPlayActivity.playController = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.play_controller, "field 'playController'"), R.id.play_controller, "field 'playController'", PlayerController.class);
    }

    /**
     * Nothing is cleared on unbind; the activity keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
