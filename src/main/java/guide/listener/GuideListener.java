/*
 * Holds two default chains: onShow runs onGuideShown and then onModeOne, and onGuideDismissed runs
 * onModeTwo. Overriding an early link without calling super stops the links after it.
 */
package guide.listener;

/**
 * Told when a guide is shown and when it is dismissed. Each event hands on to the other names
 * listeners use for it, so a listener overrides the one it knows.
 */
public interface GuideListener {

    /** The guide is now on screen. */
    default void onShow() {
        onGuideShown();
    }

    default void onGuideShown() {
        onModeOne();
    }

    default void onModeOne() {
    }

    /** The guide was dismissed. */
    default void onGuideDismissed() {
        onModeTwo();
    }

    default void onModeTwo() {
    }
}
