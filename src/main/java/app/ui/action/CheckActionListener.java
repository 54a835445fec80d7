/*
 * Callbacks for one check's start, stop, pass, fail and reset events.
 */
package app.ui.action;

public interface CheckActionListener {
    void onCheckStart();
    void onCheckStop();
    void onCheckPass();
    void onCheckFail();
    void onCheckReset();
}
