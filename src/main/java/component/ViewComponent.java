package component;

/**
 * A part of a refresh layout that stands as a view of its own.
 */
public interface ViewComponent {
}
