/*
 * Callback for a pull-to-refresh, passed the layout that was pulled.
 */
package refreshlistener;

import refreshapi.RefreshLayout;

/**
 * Told when the layout is pulled down to refresh.
 */
public interface PullRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
