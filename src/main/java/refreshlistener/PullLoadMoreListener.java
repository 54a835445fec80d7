/*
 * Callback for a load-more pull, passed the layout that was pulled.
 */
package refreshlistener;

import refreshapi.RefreshLayout;

/**
 * Told when the layout is pulled up to load more.
 */
public interface PullLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
