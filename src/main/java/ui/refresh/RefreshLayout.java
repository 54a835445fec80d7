/*
 * Read access to a refresh container's RefreshState and its ViewGroup.
 */
package ui.refresh;

import android.view.ViewGroup;

import constant.RefreshState;

public interface RefreshLayout {

    RefreshState getState();

    ViewGroup getLayout();
}
