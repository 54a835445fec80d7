/*
 * Page callback that asks the page to show its empty state.
 */
package app.ui.callback;

public interface EmptyView extends DiagnosticPage {
    void showEmptyState();
}
