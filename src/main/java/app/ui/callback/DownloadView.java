/*
 * Page that is handed a DownloadCallback through attachDownloadCallback.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.normal.DownloadCallback;

public interface DownloadView extends DiagnosticPage {
    void attachDownloadCallback(DownloadCallback downloadCallback);
}
