package modules;

/**
 * The module that builds the view models of an activity.
 */
public interface ActivityModule {
}
