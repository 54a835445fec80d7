/*
 * Refresh component with extra callbacks for finished loading and refreshing.
 */
package ui.refresh;

public interface RefreshFooter extends RefreshComponent {

    void onLoadFinished();

    void onRefreshFinished();

}
