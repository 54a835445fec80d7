/*
 * Refresh component that also gets drag movement and release callbacks.
 */
package ui.refresh;

public interface RefreshHeader extends RefreshComponent {
    void onReleasing(int max, float dragRate, int circleCenter);

    void onMoving(int percent, float headerPullDownRate, int headerHeight, int maxDragHeight);


}
