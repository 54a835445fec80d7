/*
 * Page callbacks for registration: code sent, success, or an error tied to one InputField.
 */
package app.ui.callback;

public interface RegisterView extends DiagnosticPage {
    void onCodeSent();
    void onRegisterSuccess();
    void showFieldError(InputField field, String message);

    enum InputField {
        CODE,
        NAME,
        PWD,
        INVITE_CODE
    }
}
