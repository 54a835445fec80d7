package refreshapi;

/**
 * A layout that can be pulled down to refresh and up to load more; handed to its listeners.
 */
public interface RefreshLayout {
}
