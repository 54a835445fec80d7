/*
 * Abstract retained-level component type joining the activity-builder and retained-lifecycle entry
 * points; HiltComponentBuilder.ActivityComponentBuilder extends it.
 */
package app.base;

import component.RetainedComponent;

import generated.ComponentMarker;

public abstract class BaseFragment2 implements RetainedComponent, ComponentMarker,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint { }
