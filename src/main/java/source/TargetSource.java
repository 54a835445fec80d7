package source;

/**
 * Something a click can be traced back from to the page it belongs to.
 */
public interface TargetSource {
}
