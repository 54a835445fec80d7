/*
 * Page callback with a single onDone notification added to DiagnosticPage.
 */
package app.ui.callback;

public interface DoneView extends DiagnosticPage {
    void onDone();
}
