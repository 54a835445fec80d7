/*
 * Page callbacks that mark the start and finish of a sync.
 */
package app.ui.callback;

public interface SyncView extends DiagnosticPage {
    void onSyncStart();
    void onSyncFinish();
}
