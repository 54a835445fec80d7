package app.ui.callback;

/**
 * First, next and final step callbacks.
 */
public interface StepView extends DiagnosticPage {
    void onFirstStep();
    void onNextStep();
    void onFinalStep();
    // The presenters report through these three.
    void onDataChanged();
    void onEmptyData();
    void onLoadFailed();
}
