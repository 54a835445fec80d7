/*
 * Nine click callbacks, each receiving the tapped View, for navigation and app actions such as
 * home, report, settings, update, help and exit.
 */
package app.ui.action;

import android.view.View;

public interface ViewClickListener {
    void onHomeClick(View view);
    void onDiagClick(View view);
    void onReportClick(View view);
    void onSettingsClick(View view);
    void onUpdateClick(View view);
    void onHelpClick(View view);
    void onAboutClick(View view);
    void onLogoutClick(View view);
    void onExitClick(View view);
}
