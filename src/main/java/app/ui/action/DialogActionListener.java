/*
 * Callbacks that receive the user's confirm or cancel choice in a dialog.
 */
package app.ui.action;

public interface DialogActionListener {
    void onDialogConfirm();
    void onDialogCancel();
}
