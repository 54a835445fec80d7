/*
 * onBack and dialRunning go to onAction, onAction goes to handle, and handle goes to the empty
 * onBackPressedHandled. Overriding a later link therefore catches every earlier name.
 */
package handler;

/**
 * The action behind a bound view's click. Every name hands on to the same action, so an
 * implementation overrides the one it uses.
 */
public interface ActionHandler {

    default void onAction() {
        handle();
    }

    default void handle() {
        onBackPressedHandled();
    }

    default void onBackPressedHandled() {
    }

    default void onBack() {
        onAction();
    }

    default void dialRunning() {
        onAction();
    }
}
