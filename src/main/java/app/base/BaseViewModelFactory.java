/*
 * Abstract type for the view-model map entry point; EmptyViewModelMap extends it.
 */
package app.base;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import generated.ComponentMarker;

public abstract class BaseViewModelFactory implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ComponentMarker { }
