/*
 * Click handler on a GuideLayout that plays the animation in layout.b.g before calling a(), or
 * calls a() at once when that animation is null. With an animation, a() runs from
 * ExitAnimationListener once the animation ends.
 */
package guide;

import android.view.View;
import android.view.animation.Animation;

import com.app.hubert.guide.core.GuideLayout;

public final class ExitClickListener implements View.OnClickListener {

        public final GuideLayout layout;

        public ExitClickListener(GuideLayout layout) {
            super();
            this.layout = layout;
        }

        @Override
        public void onClick(View view) {
            Animation anim = layout.b.g;
            if (anim != null) {
                anim.setAnimationListener(new ExitAnimationListener(layout));
                layout.startAnimation(anim);
            } else {
                layout.a();
            }

        }
    }
