/*
 * Static helpers that create, time and start an ObjectAnimator in one call, plus a hand-off to
 * app.anim.AnimatorHelper.launchDiag. animateInt and animateProperty both route to ofInt, so every
 * int and float animation here shares INTRO_DURATION.
 */
package anim;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The meters' intro animations, and starting a prepared diagnosis.
 */
public final class AnimatorHelper {

    /** How long an intro animation runs, in milliseconds. */
    private static final long INTRO_DURATION = 1000L;

    private AnimatorHelper() {
    }

    /** Starts the diagnosis prepared in JNIConstant (see app.anim.AnimatorHelper.launchDiag). */
    public static void start() {
        app.anim.AnimatorHelper.launchDiag();
    }

    /**
     * Starts animating the int property of target (its setter, e.g. "ProgressInt" for
     * setProgressInt) from one value to the other; the running animator is returned so a listener
     * can be added.
     */
    public static ObjectAnimator ofInt(Object target, String property, int from, int to) {
        ObjectAnimator animator = ObjectAnimator.ofInt(target, property, from, to);
        animator.setDuration(INTRO_DURATION);
        // start runs before the method returns, so the animation is already under way when the
        // caller adds a listener to the returned animator.
        animator.start();
        return animator;
    }

    public static ObjectAnimator animateInt(Object target, String property, int from, int to) {
        return ofInt(target, property, from, to);
    }

    public static ObjectAnimator animateProperty(Object target, String property, int from, int to) {
        return ofInt(target, property, from, to);
    }

    /** As ofInt, for a float property. */
    public static ObjectAnimator animateFloat(Object target, String property, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, from, to);
        animator.setDuration(INTRO_DURATION);
        animator.start();
        return animator;
    }

    /** Hides the views, keeping their place in the layout. */
    public static void hideViews(View... views) {
        for (View view : views) {
            // An empty call hides nothing, and a null element throws NullPointerException.
            view.setVisibility(View.INVISIBLE);
        }
    }
}
