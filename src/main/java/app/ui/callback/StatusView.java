package app.ui.callback;

/**
 * Told how a request ended: onFailure when it failed, onSuccess when it succeeded.
 */
public interface StatusView extends DiagnosticPage {
    void onFailure();

    void onSuccess();

}
