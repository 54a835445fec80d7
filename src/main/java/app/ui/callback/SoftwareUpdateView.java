/*
 * Page callbacks given a SoftwareProductVersion to show and told when updating starts.
 */
package app.ui.callback;

import com.syvilio.tabscanap.database.SoftwareProductVersion;

public interface SoftwareUpdateView extends DiagnosticPage {
    void showUpdateVersion(SoftwareProductVersion version);
    void onUpdateStart();
}
