/*
 * Page callbacks for the action bar's save, delete and share actions.
 */
package app.ui.callback;

public interface ActionBarView extends DiagnosticPage {
    void onSaveAction();
    void onDeleteAction();
    void onShareAction();
}
