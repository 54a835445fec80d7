/*
 * Page callbacks that switch between message, error, empty and content states, plus retry and
 * dismiss.
 */
package app.ui.callback;

public interface MessageView extends DiagnosticPage {
    void showMessage(String message);
    void showError();
    void showEmpty();
    void showContent();
    void onRetry();
    void onDismiss();
}
