package app.ui.callback;

/**
 * A page that listens to a presenter; pages that are lifecycle owners are dropped once destroyed.
 */
public interface DiagnosticPage {
}
