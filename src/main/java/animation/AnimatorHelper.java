/*
 * A thin forwarder: ofInt goes to anim.AnimatorHelper.ofInt, while start and startDiag both call
 * app.anim.AnimatorHelper.launchDiag and so behave identically.
 */
package animation;

import android.animation.ObjectAnimator;

/**
 * The meters' intro animations, and starting a prepared diagnosis.
 */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    /** Animates the int property of target (see anim.AnimatorHelper.ofInt). */
    public static ObjectAnimator ofInt(Object target, String property, int from, int to) {
        // The returned animator has already started, with the shared one-second duration.
        return anim.AnimatorHelper.ofInt(target, property, from, to);
    }

    /** Starts the diagnosis prepared in JNIConstant (see app.anim.AnimatorHelper.launchDiag). */
    public static void start() {
        app.anim.AnimatorHelper.launchDiag();
    }

    /** Starts the diagnosis prepared in JNIConstant (see app.anim.AnimatorHelper.launchDiag). */
    public static void startDiag() {
        app.anim.AnimatorHelper.launchDiag();
    }
}
