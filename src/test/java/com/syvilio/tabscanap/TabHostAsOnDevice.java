package com.syvilio.tabscanap;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code, as on a device: Robolectric's own TabHost shadow puts each tab's indicator into the
 * host itself instead of its TabWidget, so tabs lie on one spot and a tap on one does nothing.
 * Named in robolectric.properties.
 */
@Implements(TabHost.class)
public class TabHostAsOnDevice extends ShadowViewGroup {
    /** The tab's indicator and content, kept by TabSpec itself. */
    @Implements(TabHost.TabSpec.class)
    public static class TabSpecAsOnDevice {
    }
}
