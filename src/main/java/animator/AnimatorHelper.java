/*
 * Two entry points with the same body, each forwarding to app.anim.AnimatorHelper.launchDiag, so
 * calling either one starts the diagnosis.
 */
package animator;

/**
 * Starting a prepared diagnosis.
 */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    /** Starts the diagnosis prepared in JNIConstant (see app.anim.AnimatorHelper.launchDiag). */
    public static void startAnimation() {
        app.anim.AnimatorHelper.launchDiag();
    }

    /** Starts the diagnosis prepared in JNIConstant (see app.anim.AnimatorHelper.launchDiag). */
    public static void clear() {
        app.anim.AnimatorHelper.launchDiag();
    }
}
