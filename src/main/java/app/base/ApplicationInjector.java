/*
 * A single no-argument hook with no result; what it injects is left to the implementation.
 */
package app.base;

/**
 * Injection hook of the application component: called once from BaseApplication.onCreate before
 * the rest of startup.
 */
public interface ApplicationInjector {
    void injectApplication();
}
