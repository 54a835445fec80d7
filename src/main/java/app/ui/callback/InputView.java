/*
 * Page callbacks for input submit, clear and reset, plus an error message.
 */
package app.ui.callback;

public interface InputView extends DiagnosticPage {
    void onInputSubmit();
    void onInputCleared();
    void onInputReset();
    void showInputError(String message);
}
