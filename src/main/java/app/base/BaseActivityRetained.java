/*
 * Abstract root-component type pairing application injection with the retained-builder entry
 * point; HiltComponentBuilder extends it.
 */
package app.base;

import generated.ComponentMarker;

public abstract class BaseActivityRetained implements ApplicationInjector, ComponentMarker,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint { }
