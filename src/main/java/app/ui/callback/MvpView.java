package app.ui.callback;

/**
 * A view driven by a presenter.
 */
public interface MvpView {
}
