/*
 * Single-method interface that returns the object a click is applied to.
 */
package target;

/**
 * Points at the page object a click acts on.
 */
public interface Target {
    Object getTarget();
}
