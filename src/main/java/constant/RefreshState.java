/*
 * Named states only; the enum holds no data or behavior beyond its nine constants.
 */
package constant;

/**
 * The states a refresh layout passes through while pulled, refreshing or loading.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
