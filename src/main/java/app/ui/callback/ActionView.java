/*
 * Page callbacks for primary, secondary and tertiary actions, extending DiagnosticPage.
 */
package app.ui.callback;

public interface ActionView extends DiagnosticPage {
    void onPrimaryAction();
    void onSecondaryAction();
    void onTertiaryAction();
}
