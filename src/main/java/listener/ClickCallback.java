/*
 * onClicked forwards to onClick, so implementers only have to write onClick.
 */
package listener;

/**
 * Told when a bound view is clicked.
 */
public interface ClickCallback {

    void onClick();

    default void onClicked() {
        onClick();
    }
}
