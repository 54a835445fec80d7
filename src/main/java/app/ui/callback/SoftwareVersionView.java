/*
 * Page callbacks that show a version, either as a plain name or as a SoftwareProductVersion
 * record, or show an error message.
 */
package app.ui.callback;

import com.syvilio.tabscanap.database.SoftwareProductVersion;

public interface SoftwareVersionView extends DiagnosticPage {
    void showVersionName(String version);
    void showVersionError(String message);
    void showVersion(SoftwareProductVersion softwareProductVersion);
}
