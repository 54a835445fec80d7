/*
 * Page callback with a single onComplete notification added to DiagnosticPage.
 */
package app.ui.callback;

public interface CompleteView extends DiagnosticPage {
    void onComplete();
}
