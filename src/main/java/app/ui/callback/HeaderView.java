/*
 * Page callbacks that set the header title or hide the header.
 */
package app.ui.callback;

public interface HeaderView extends DiagnosticPage {
    void setHeaderTitle(String title);
    void hideHeader();
}
