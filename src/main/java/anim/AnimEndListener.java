/*
 * Subclasses must still implement onAnimationEnd, the only method left abstract; the empty start
 * and repeat bodies mean nothing runs before the end.
 */
package anim;

import android.view.animation.Animation;

/**
 * An AnimationListener for callers that only react to the end; start and repeat do nothing.
 */
public abstract class AnimEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
