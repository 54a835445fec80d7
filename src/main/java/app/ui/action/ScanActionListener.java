/*
 * Callbacks for scan control: start, stop, pause, resume and reset.
 */
package app.ui.action;

public interface ScanActionListener {
    void onScanStart();
    void onScanStop();
    void onScanPause();
    void onScanResume();
    void onScanReset();
}
