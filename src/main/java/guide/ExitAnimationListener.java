/*
 * Animation listener used by ExitClickListener: when the exit animation ends it calls the
 * GuideLayout's a(), so that call waits for the animation to finish.
 */
package guide;

import android.view.animation.Animation;

import com.app.hubert.guide.core.GuideLayout;

import guide.listener.AnimationListenerAdapter;

public final class ExitAnimationListener extends AnimationListenerAdapter {

        public final GuideLayout layout;

        @Override
        public final void onAnimationEnd(Animation animation) {
            layout.a();
        }

        public ExitAnimationListener(GuideLayout layout) {
            super();
            this.layout = layout;
        }
    }
