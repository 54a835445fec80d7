/*
 * Enter and exit callbacks; unlike the other page interfaces here, it does not extend
 * DiagnosticPage.
 */
package app.ui.callback;

public interface LifecycleView {
    void onEnter();
    void onExit();
}
