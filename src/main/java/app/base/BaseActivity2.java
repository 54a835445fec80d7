/*
 * Abstract activity-level component type that joins the three obdgopro screen callbacks, the
 * view-model factory entry and the component marker; ActivityInjector implements them.
 */
package app.base;

import com.syvilio.tabscanap.activity.obdgopro.NickNameCallback;
import com.syvilio.tabscanap.activity.obdgopro.ProAccChooseCallback;
import com.syvilio.tabscanap.activity.obdgopro.ProMainCallback;

import factory.ViewModelFactories;

import generated.ComponentMarker;

public abstract class BaseActivity2 implements ProAccChooseCallback, ProMainCallback, NickNameCallback, ViewModelFactories.ActivityEntry, ComponentMarker,
        dagger.hilt.android.components.ActivityComponent { }
