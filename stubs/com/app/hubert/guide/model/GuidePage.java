// Stand-in for com.app.hubert.guide.model.GuidePage (NewbieGuide 2.x, in the shrunk form the app reads it: g is the
// exit animation): not served by the registries here. Built by the Controller from the app's page types.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

/** One guide page: highlighted views, its layout with the views that close it, and its animations. */
public class GuidePage {
    public final List<HighLight> highLights = new ArrayList<>();
    public boolean everywhereCancelable = true;
    public int layoutResId;
    public int[] clickToDismissIds;
    public Animation enterAnimation;
    /** Exit animation. */
    public Animation g;
    /** Called when the page is closed (the app's completion listener), or null. */
    public Runnable onDismissed;

    /** A view shown through the dimmed background: shape 1 circle, 2 rectangle, 3 oval, 4 round rectangle. */
    public static final class HighLight {
        public final View view;
        public final int shape;
        public final int round;
        public final int padding;
        /** Layout shown below the view (0: none), moved right by hintOffsetX. */
        public final int hintLayoutRes;
        public final int hintOffsetX;

        public HighLight(View view, int shape, int round, int padding, int hintLayoutRes, int hintOffsetX) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.hintLayoutRes = hintLayoutRes;
            this.hintOffsetX = hintOffsetX;
        }
    }
}
