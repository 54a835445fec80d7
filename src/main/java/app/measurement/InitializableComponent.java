/*
 * Base for upload-engine components that must be initialized exactly once. The constructor counts
 * each creation on the engine, and initialize() runs the subclass hook, then counts it and sets
 * the flag. If onInitialize throws, neither happens and the component stays uninitialized.
 * checkInitialized() guards later use.
 */
package app.measurement;

public abstract class InitializableComponent extends EngineComponent {
    public boolean initialized;

    public InitializableComponent(UploadEngine engine) {
        super(engine);
        this.engine.componentsCreated++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        engine.componentsInitialized++;
        initialized = true;
    }

    public abstract void onInitialize();
}
