package ui.refresh;

/**
 * Hears from a header or footer about its refresh.
 */
public interface RefreshListener {
}
