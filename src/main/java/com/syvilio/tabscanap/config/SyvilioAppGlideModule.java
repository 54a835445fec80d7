package com.syvilio.tabscanap.config;

import glide.AbstractGlideModule;

/**
 * The app's Glide module; it keeps Glide from parsing the manifest for further modules.
 */
public final class SyvilioAppGlideModule extends AbstractGlideModule {
}
