/*
 * Creates a new MainFragment1.BannerImageHolder on each create call, so no holder is shared
 * between calls.
 */
package com.syvilio.tabscanap.fragment.normal;

import banner.ObjectFactory;

public final class Fragment1ObjectFactory implements ObjectFactory {

    public Fragment1ObjectFactory(MainFragment1 fragment) {
    }

    @Override
    public final Object create() {
        return new MainFragment1.BannerImageHolder<>();
    }
}
