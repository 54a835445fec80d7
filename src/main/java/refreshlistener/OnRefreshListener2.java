package refreshlistener;

/**
 * Hears both refresh and load-more pulls.
 */
public interface OnRefreshListener2 extends PullRefreshListener, PullLoadMoreListener {
}
