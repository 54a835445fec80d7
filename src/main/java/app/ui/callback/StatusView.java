package app.ui.callback;

/**
 * Shows and hides a loading indicator.
 */
public interface StatusView extends DiagnosticPage {
    void showLoading();

    void hideLoading();

}
